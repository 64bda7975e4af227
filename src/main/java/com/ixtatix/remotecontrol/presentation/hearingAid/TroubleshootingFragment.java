package com.ixtatix.remotecontrol.presentation.hearingAid;

import app.hearingaid.details.TroubleshootingPresenter;
import app.ui.base.BaseFragment;

import com.weldefen.remotecontrol.R;

/**
 * Troubleshooting, opened from the hearing-aid tab: when the hearing aids can't be used any more,
 * the user resets them here (the app forgets them) and pairs them again.
 */
public final class TroubleshootingFragment extends BaseFragment {
    public TroubleshootingPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_troubleshooting;
    }

    @Override
    public TroubleshootingPresenter getLifecycleHelper() {
        return presenter;
    }

    @Override
    public void initViews() {
        findViewById(R.id.troubleshootingReset).setOnClickListener(view -> presenter.resetNorveRo());
    }
}
