/*
 * Collects the layout resource ids of the shared components as constants, each equal to the
 * R.layout field of the same name, for inflation through a LayoutInflater. No logic lives here.
 */
package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * Layouts of the shared UI components (R.layout values).
 */
public final class LayoutIds {

    public static final int bottom_navigation_view_item = R.layout.bottom_navigation_view_item;
    public static final int component_expansion_panel = R.layout.component_expansion_panel;
    public static final int component_find_my_hearing_aid_status = R.layout.component_find_my_hearing_aid_status;
    public static final int component_indeterminate_progress_bar_layout = R.layout.component_indeterminate_progress_bar_layout;
    public static final int component_list_item_double_line_next = R.layout.component_list_item_double_line_next;
    public static final int component_list_item_double_line_switch = R.layout.component_list_item_double_line_switch;
    public static final int component_list_item_single_line = R.layout.component_list_item_single_line;
    public static final int component_list_item_switch_single_line = R.layout.component_list_item_switch_single_line;
    public static final int component_selectable_list_element = R.layout.component_selectable_list_element;
    /**
     * Its counts line up with the attributes src0..src4 in StyleableIds, the ids
     * componentOption0..4 in ViewIds and SingleSelectOptionRange.INDICES, each covering the five
     * indices 0..4, so a change to the option count has to touch all of them together.
     */
    public static final int component_single_select_circular_buttons_row = R.layout.component_single_select_circular_buttons_row;
    public static final int component_single_select_radio_button_column = R.layout.component_single_select_radio_button_column;
    public static final int component_tabs_tab_layout = R.layout.component_tabs_tab_layout;
    public static final int fragment_dialog_loader = R.layout.fragment_dialog_loader;
    public static final int item_pdf_viewer_single_page_layout = R.layout.item_pdf_viewer_single_page_layout;
    public static final int list_item_radio_button = R.layout.list_item_radio_button;
    public static final int module_equalizer_view = R.layout.module_equalizer_view;
    public static final int noise_equalizer_view = R.layout.noise_equalizer_view;
    public static final int view_battery_status = R.layout.view_battery_status;
    public static final int view_edit_text = R.layout.view_edit_text;
    public static final int view_equalizer = R.layout.view_equalizer;
    /**
     * Whichever layout a NavigationBar inflates needs a TextView with id ViewIds.toolbarTitle:
     * NavigationBar.setText calls setText on the findViewById result without a null check, while
     * BaseNavigationBar.setupColors skips a missing title.
     */
    public static final int view_navigation_bar = R.layout.view_navigation_bar;
    public static final int view_navigation_bar_secondary = R.layout.view_navigation_bar_secondary;
    public static final int view_side_find_my_hearing_aid_status = R.layout.view_side_find_my_hearing_aid_status;
    public static final int view_step_item_with_icon = R.layout.view_step_item_with_icon;
    public static final int view_step_item_with_number = R.layout.view_step_item_with_number;
    public static final int volumecontrol_single_volume_control_view = R.layout.volumecontrol_single_volume_control_view;

    /**
     * Private so this holder of static ids cannot be instantiated.
     */
    private LayoutIds() {
    }
}
