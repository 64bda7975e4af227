/*
 * Gathers the layout resource ids of the hearing-fitness screens into int constants, each equal to
 * the same-named R.layout field. The fields come in two groups: onboarding first, then the main
 * screen.
 */
package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * Layout ids of the hearing-fitness screens, read from the app's R class.
 */
public final class LayoutIds {
    /**
     * Onboarding group: one fragment layout and one view layout.
     */
    public static final int fragment_fitness_onboarding = R.layout.fragment_fitness_onboarding;
    public static final int fitness_onboarding_view = R.layout.fitness_onboarding_view;

    // hearing fitness main screen (day / week / month, summary, goal picker, help)
    public static final int fitness_action_icon_goal = R.layout.fitness_action_icon_goal;
    public static final int fitness_goal_completion_view = R.layout.fitness_goal_completion_view;
    public static final int fitness_hours_picker = R.layout.fitness_hours_picker;
    public static final int fitness_program_item_day_view = R.layout.fitness_program_item_day_view;
    /**
     * A day-of-usage entry has separate layouts for its selected and not-selected state.
     */
    public static final int fitness_program_list_day_of_usage_view_not_selected = R.layout.fitness_program_list_day_of_usage_view_not_selected;
    public static final int fitness_program_list_day_of_usage_view_selected = R.layout.fitness_program_list_day_of_usage_view_selected;
    public static final int fitness_total_time_layout = R.layout.fitness_total_time_layout;
    /**
     * Day, week and month each have their own view layout, here and further down.
     */
    public static final int fitness_view_day = R.layout.fitness_view_day;
    public static final int fitness_view_graph_hours = R.layout.fitness_view_graph_hours;
    public static final int fitness_view_week = R.layout.fitness_view_week;
    public static final int fragment_fitness = R.layout.fragment_fitness;
    public static final int fragment_fitness_help = R.layout.fragment_fitness_help;
    public static final int fitness_view_graph = R.layout.fitness_view_graph;
    public static final int fitness_view_month = R.layout.fitness_view_month;

    /**
     * Private, so no other class can create one; the class only carries static ids.
     */
    private LayoutIds() {
    }
}
