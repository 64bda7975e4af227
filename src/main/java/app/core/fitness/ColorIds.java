package app.core.fitness;

import com.weldefen.remotecontrol.R;

/**
 * Colour ids of the hearing-fitness day programs, read from the app's R class.
 */
public final class ColorIds {
    public static final int fitness_day_program_item_arc_color = R.color.fitness_day_program_item_arc_color;

    private ColorIds() {
    }
}
