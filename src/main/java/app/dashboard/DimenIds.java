/*
 * Mirrors four R.dimen ids as constants; they are resource ids, not sizes, so callers must resolve
 * them, for example with Resources.getDimension, before using them as pixels.
 */
package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * Dimensions of the shared UI components (R.dimen values).
 */
public final class DimenIds {

    public static final int component_progress_indicator_thickness = R.dimen.component_progress_indicator_thickness;
    public static final int find_my_hearing_aid_info_panel_center_margin = R.dimen.find_my_hearing_aid_info_panel_center_margin;
    public static final int module_equalizer_connector_line_stroke_width = R.dimen.module_equalizer_connector_line_stroke_width;
    public static final int pdf_viewer_page_border = R.dimen.pdf_viewer_page_border;

    private DimenIds() {
    }
}
