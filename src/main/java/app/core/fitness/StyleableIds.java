package app.core.fitness;

import com.weldefen.remotecontrol.R;

/**
 * Styleable (custom attribute) ids of the hearing-fitness program circle, read from the app's R class.
 */
public final class StyleableIds {
    public static final int[] ProgramItemCircleDayView = R.styleable.ProgramItemCircleDayView;
    public static final int ProgramItemCircleDayView_diameter = R.styleable.ProgramItemCircleDayView_diameter;
    public static final int ProgramItemCircleDayView_rectOffset = R.styleable.ProgramItemCircleDayView_rectOffset;
    public static final int ProgramItemCircleDayView_strokePaintWidth = R.styleable.ProgramItemCircleDayView_strokePaintWidth;

    private StyleableIds() {
    }
}
