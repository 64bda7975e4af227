/*
 * Gathers the colour resource ids for hearing-fitness graph bars into int constants, each equal to
 * the same-named R.color field when the class initialises.
 */
package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * Colour ids of the hearing-fitness graphs, read from the app's R class.
 */
public final class ColorIds {
    public static final int fitness_grap_bar_default_color = R.color.fitness_grap_bar_default_color;
    public static final int fitness_grap_bar_selected_above_goal = R.color.fitness_grap_bar_selected_above_goal;
    public static final int fitness_grap_bar_selected_below_goal = R.color.fitness_grap_bar_selected_below_goal;
    public static final int fitness_grap_bar_unselected_above_goal = R.color.fitness_grap_bar_unselected_above_goal;
    public static final int fitness_grap_bar_unselected_below_goal = R.color.fitness_grap_bar_unselected_below_goal;

    /**
     * Private, so no other class can create one; the class only carries static ids.
     */
    private ColorIds() {
    }
}
