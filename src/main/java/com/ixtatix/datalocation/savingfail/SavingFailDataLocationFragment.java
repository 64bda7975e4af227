/*
 * A screen fragment that, once its view is created, logs a screen-entered event, records itself as
 * the current screen in a shared static holder, and hands the OK button and the back key to
 * listener objects built around the fragment. The static finishActivity helper closes the host
 * activity for code that holds only the fragment. The presenter field must be assigned before
 * getLifecycleHelper is called, or that call throws.
 */
package com.ixtatix.datalocation.savingfail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.consent2.NavControllerProvider;
import app.datalocation.IdResources;
import app.datalocation.LayoutResources;
import app.logging.events.ScreenEnteredEvent;
import app.hearing.logging.ScreenIdentifierHolder;
import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;

import datalocation.savingfail.RetryClickListener;
import datalocation.savingfail.SavingFailBackPressedCallback;
import datalocation.savingfail.SavingFailDataLocationBase;

import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.ui.RemoteControlButton;

import kotlin.jvm.internal.Intrinsics;

public final class SavingFailDataLocationFragment extends BaseFragment
        implements NavControllerProvider {

    public final int layoutId = LayoutResources.fragment_data_location_saving_fail;

    public SavingFailDataLocationBase presenter;

    /** Closes the hosting activity. */
    public static final void finishActivity(SavingFailDataLocationFragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at the time of the call.
        fragment.requireActivity().finish();
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews() {
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        // Kotlin lateinit read: an unset presenter raises UninitializedPropertyAccessException,
        // and the throw null after it is never reached.
        SavingFailDataLocationBase savingFailFragmentBase = presenter;

        if (savingFailFragmentBase != null) return savingFailFragmentBase;

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        ScreenIdentifier identifier = ScreenIdentifier.DATA_LOCATION_SAVING_LOCATION_RESULT_FAILURE;
        // The event takes the previous screen from the holder before the next line replaces it, so
        // these two steps must keep their order.
        DataLoggingLoggerWrapper.Companion.getInstance().log(activity, new ScreenEnteredEvent(identifier, ScreenIdentifierHolder.screenIdentifier));
        ScreenIdentifierHolder.screenIdentifier = identifier;

        ((RemoteControlButton) view.findViewById(IdResources.datalocationSavingFailOkButton)).setOnClickListener(new RetryClickListener(this));

        // Tied to this fragment's lifecycle, the callback runs only while the fragment is started
        // and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new SavingFailBackPressedCallback(this, true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public NavController getNavController() {
        // Throws IllegalStateException when no NavController is found up the fragment hierarchy.
        return FragmentKt.findNavController(this);
    }
}
