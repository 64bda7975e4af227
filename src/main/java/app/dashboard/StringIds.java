/*
 * Copies the string resource ids used by the shared components; they are ids, turned into text
 * with Context.getString, and text_left and text_right form a left and right pair, like the
 * side-specific battery and volume ids in ViewIds.
 */
package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * Texts of the shared UI components (R.string values).
 */
public final class StringIds {

    public static final int battery_level_pattern = R.string.battery_level_pattern;
    public static final int equalizer_db_unit = R.string.equalizer_db_unit;
    public static final int findmyhearingaids_faraway = R.string.findmyhearingaids_faraway;
    public static final int findmyhearingaids_near = R.string.findmyhearingaids_near;
    public static final int findmyhearingaids_verynear = R.string.findmyhearingaids_verynear;
    public static final int status_bar_tag = R.string.status_bar_tag;
    public static final int text_left = R.string.text_left;
    public static final int text_right = R.string.text_right;

    private StringIds() {
    }
}
