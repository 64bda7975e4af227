package app.ui.dashboard;

import com.weldefen.remotecontrol.R;

/** Dimensions of the find-my-hearing-aid panel (R.dimen values). */
public final class DimensionIds {

    public static final int find_my_hearing_aid_info_panel_center_margin = R.dimen.find_my_hearing_aid_info_panel_center_margin;

    private DimensionIds() {
    }
}
