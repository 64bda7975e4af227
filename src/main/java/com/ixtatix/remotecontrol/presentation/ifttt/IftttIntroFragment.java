/*
 * Sends the intro's two button taps straight to the presenter and exposes this fragment's nav
 * controller through NavControllerProvider. showNoConnectionDialog is public so a caller can
 * report a missing connection.
 */
package com.ixtatix.remotecontrol.presentation.ifttt;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.common.view.DialogHolder;
import app.consent2.NavControllerProvider;
import app.ifttt2.IftttIntroPresenter;
import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;

import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar;
import com.ixtatix.ui.dialogs.DialogFactory;
import com.weldefen.remotecontrol.R;

import kotlin.Unit;

/**
 * The IFTTT introduction ("Get started", "Read more"), shown by the IFTTT loader until the user
 * has got started once.
 */
public final class IftttIntroFragment extends BaseFragment implements NavControllerProvider {
    public IftttIntroPresenter presenter;
    public DialogHolder dialogManager;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ifttt_intro;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        return presenter;
    }

    @Override
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    @Override
    public void initViews() {
        PrimaryNavigationBar navigationBar = findViewById(R.id.navigationBar);
        // The setup lambda is a Kotlin function type, so from Java it must return Unit.INSTANCE;
        // it titles the bar and ties its back navigation to this fragment.
        navigationBar.setup(controller -> {
            controller.setTitle(getString(R.string.ifttt_ifttt));
            controller.setBackNavigationFragment(this);
            return Unit.INSTANCE;
        });
        findViewById(R.id.iftttIntroGetStartedButton).setOnClickListener(view -> presenter.onGetStartedClicked());
        findViewById(R.id.iftttIntroReadMoreButton).setOnClickListener(view -> presenter.onReadMoreClicked());
    }

    public void showNoConnectionDialog() {
        // The dialog is built with the fragment's context, so the fragment must be attached;
        // requireContext throws otherwise.
        dialogManager.show(DialogFactory.createNoConnectionDialog(requireContext()));
    }
}
