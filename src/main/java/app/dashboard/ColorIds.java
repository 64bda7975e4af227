/*
 * Re-exports color resource ids as constants of this package, so shared components can write
 * ColorIds.x instead of importing R. Each field holds the value of the R.color field of the same
 * name, and the class holds only these constants. The values are resource ids, not colours, and
 * must be resolved, for example with ContextCompat.getColor, before they can be drawn.
 */
package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * Colours of the shared UI components (R.color values).
 */
public final class ColorIds {

    public static final int bottom_sheet_dimming = R.color.bottom_sheet_dimming;
    public static final int component_edittext_invalid_text_color = R.color.component_edittext_invalid_text_color;
    public static final int component_expansion_list_text_default = R.color.component_expansion_list_text_default;
    public static final int component_expansion_list_text_selected = R.color.component_expansion_list_text_selected;
    public static final int edit_text_color_selector_text = R.color.edit_text_color_selector_text;
    public static final int equalizer_gradient_end = R.color.equalizer_gradient_end;
    public static final int equalizer_gradient_start = R.color.equalizer_gradient_start;
    public static final int equalizer_line_color = R.color.equalizer_line_color;
    /**
     * BaseNavigationBar.setupColors resolves either this background id or its _alternative partner
     * with ContextCompat.getColor, and picks the matching text id with the same flag, so the four
     * navigation_bar ids work as two pairs.
     */
    public static final int navigation_bar_background = R.color.navigation_bar_background;
    public static final int navigation_bar_background_alternative = R.color.navigation_bar_background_alternative;
    public static final int navigation_bar_text = R.color.navigation_bar_text;
    public static final int navigation_bar_text_alternative = R.color.navigation_bar_text_alternative;
    public static final int pdf_bitmap_pool_paint_color = R.color.pdf_bitmap_pool_paint_color;
    public static final int pdf_viewer_single_page_background_color = R.color.pdf_viewer_single_page_background_color;
    public static final int progress_indicator_end = R.color.progress_indicator_end;
    public static final int progress_indicator_start = R.color.progress_indicator_start;
    public static final int tabs_indicator_color_disabled = R.color.tabs_indicator_color_disabled;
    public static final int tabs_indicator_color_enabled = R.color.tabs_indicator_color_enabled;

    /**
     * Private so this holder of static ids cannot be instantiated.
     */
    private ColorIds() {
    }
}
