/*
 * A screen fragment that, once its view is created, logs a screen-entered event, records itself as
 * the current screen in a shared static holder, and hands two buttons and the back key to listener
 * objects built around the fragment. It gives its layout id to the base class through
 * getLayoutResId and its navigation controller to callers through getNavController. The presenter
 * field must be assigned before getLifecycleHelper is called, or that call throws.
 */
package com.ixtatix.datalocation.norlerex;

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

import norlerex.datalocation.BackPressedCallback;
import norlerex.datalocation.ContinueClickListener;
import norlerex.datalocation.NotNowClickListener;
import norlerex.datalocation.NorleRexNavigatorHolder;

import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.ui.RemoteControlButton;

import kotlin.jvm.internal.Intrinsics;

public final class NorleRexDataLocationFragment extends BaseFragment
        implements NavControllerProvider {

    public final int layoutId = LayoutResources.fragment_data_location_saving_success;

    public NorleRexNavigatorHolder presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        ScreenIdentifier identifier = ScreenIdentifier.DATA_LOCATION_SAVING_LOCATION_RESULT_SUCCESS;
        // The event takes the previous screen from ScreenIdentifierHolder, so logging has to run
        // before the holder is overwritten on the next line, or the event would name this screen
        // as its own predecessor.
        DataLoggingLoggerWrapper.Companion.getInstance().log(activity, new ScreenEnteredEvent(identifier, ScreenIdentifierHolder.screenIdentifier));
        ScreenIdentifierHolder.screenIdentifier = identifier;

        ((RemoteControlButton) view.findViewById(IdResources.datalocationNorleRexSignIn)).setOnClickListener(new ContinueClickListener(this));
        ((RemoteControlButton) view.findViewById(IdResources.datalocationNorleRexNotNow)).setOnClickListener(new NotNowClickListener(this));

        // Registering with the fragment as lifecycle owner lets the dispatcher run the callback
        // only while the fragment is started and drop it once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new BackPressedCallback(this, true));
    }

    @Override
    public NavController getNavController() {
        // findNavController searches up the fragment hierarchy and throws IllegalStateException
        // when no NavController is found.
        return FragmentKt.findNavController(this);
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews() {
    }

    @Override
    public NorleRexNavigatorHolder getLifecycleHelper() {
        // Kotlin lateinit read: an unset presenter raises UninitializedPropertyAccessException,
        // and the throw null after it is never reached.
        NorleRexNavigatorHolder norleRexNavigatorHolder = presenter;

        if (norleRexNavigatorHolder != null) return norleRexNavigatorHolder;

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
