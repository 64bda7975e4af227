package com.ixtatix.remotecontrol.presentation.hearingAid;

import android.view.View;

import app.hearingaid.details.HearingAidDetailsController;
import app.hearingaid.details.HearingAidDetailsFragmentArgs;
import app.ui.base.BaseFragment;

import com.ixtatix.domain.Side;
import com.weldefen.remotecontrol.R;

import java.util.HashMap;

/**
 * One hearing aid's details (firmware revision, serial number), opened from the hearing-aid tab
 * for the side the user tapped (navigation argument hearingAidDetailsArgs). Views are looked up
 * through a per-view cache that is cleared with the view.
 */
public final class HearingAidDetailsFragment extends BaseFragment {
    public HearingAidDetailsController presenter;
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hearing_aid_details;
    }

    @Override
    public HearingAidDetailsController getLifecycleHelper() {
        return presenter;
    }

    @Override
    public void initViews() {
    }

    /** The side whose details are shown. */
    public Side getSide() {
        return HearingAidDetailsFragmentArgs.fromBundle(requireArguments()).getHearingAidDetailsArgs().side;
    }

    /** The view with this id in the fragment's layout (null while there is no view). */
    public View findCachedViewById(int id) {
        View cached = viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            viewCache.put(id, cached);
        }
        return cached;
    }

    @Override
    public void releaseViews() {
        viewCache.clear();
    }
}
