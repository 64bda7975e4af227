/*
 * A fragment that serves navigation and arguments to its presenter while the loading screen is
 * shown. When a started activity returns, it maps the request code to a Destination, pairs it with
 * proceed or cancelled, and stores the pair as its arguments under the key that getArguments2
 * reads back.
 */
package com.ixtatix.alviro.presentation.loader;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.ui.base.LifecycleHelper;
import app.common.view.DialogHolder;
import app.consent2.ArgumentsProvider;
import app.consent2.NavControllerProvider;
import app.ui.base.BaseFragment;
import app.fitness.loader.FitnessLoaderPresenter;

import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessLoaderFragment extends BaseFragment implements NavControllerProvider, ArgumentsProvider {
    public DialogHolder fragmentHelper;
    public FitnessLoaderPresenter presenter;

    /** The loader shows the app's loading indicator while it decides where to go. */
    @Override
    public int getLayoutResId() {
        return com.weldefen.remotecontrol.R.layout.fragment_dialog_loader;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        // The presenter must be assigned before this is called, or an uninitialized property
        // exception is thrown.
        FitnessLoaderPresenter fitnessLoaderPresenter = this.presenter;
        if (fitnessLoaderPresenter != null) {
            return fitnessLoaderPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    @Override
    public Object getArguments2() {
        // Returns null when there are no arguments or the key holds nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            return (FitnessLoaderArguments) arguments.getParcelable("fitnessLoaderArguments");
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Destination destination;
        super.onActivityResult(requestCode, resultCode, intent);
        Bundle bundle = null;
        // Request 12 maps to a consents destination, 127 to auth, and any other code to none.
        if (requestCode == 12) {
            destination = new Consents(null, 1);
        } else {
            if (requestCode != 127) {
                destination = null;
            } else {
                destination = Auth.INSTANCE;
            }
        }
        // Result code -1 is Activity.RESULT_OK and means PROCEED; every other code, including a
        // user cancel, means CANCELLED.
        FitnessLoaderArguments fitnessLoaderArguments = destination != null ? new FitnessLoaderArguments(destination, resultCode == -1 ? DestinationResult.PROCEED : DestinationResult.CANCELLED) : null;
        if (fitnessLoaderArguments != null) {
            bundle = new Bundle();
            bundle.putParcelable("fitnessLoaderArguments", fitnessLoaderArguments);
        }
        // Called even when the bundle is null, so an unknown request code clears any earlier
        // arguments.
        setArguments(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void releaseViews() {
    }
}
