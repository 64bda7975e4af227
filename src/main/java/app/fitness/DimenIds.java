/*
 * Gathers the dimension resource ids for the hearing-fitness date picker and graphs into int
 * constants, each equal to the same-named R.dimen field.
 */
package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * Dimension ids of the hearing-fitness main screen, read from the app's R class.
 */
public final class DimenIds {
    public static final int fitness_date_picker_day_of_usage_day_item_width = R.dimen.fitness_date_picker_day_of_usage_day_item_width;
    public static final int fitness_graph_bar_elevation = R.dimen.fitness_graph_bar_elevation;
    public static final int fitness_month_graph_item_active_width = R.dimen.fitness_month_graph_item_active_width;
    public static final int fitness_week_graph_item_width = R.dimen.fitness_week_graph_item_width;
    public static final int picker_divider_height = R.dimen.picker_divider_height;

    /**
     * Private, so no other class can create one; only static ids live here.
     */
    private DimenIds() {
    }
}
