/*
 * Hosts the pairing flow: it gives BaseActivity the activity_pairing layout and uses
 * PairingBasePresenter as lifecycle helper. Through NavControllerProvider it exposes the
 * NavController of the pairing navigation host fragment. Activity results and permission results
 * go to the superclass first and are then forwarded to ActivityResultDispatcher, which must be
 * assigned before any result arrives or the forwarding throws.
 */
package com.ixtatix.remotecontrol.presentation.pairing;

import android.content.Intent;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import app.consent2.NavControllerProvider;
import app.pairing.ui.PairingBasePresenter;
import app.ui.ActivityResultDispatcher;
import app.ui.base.BaseActivity;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;

import g0.j.b.Intrinsics;

public final class PairingActivity extends BaseActivity implements NavControllerProvider {

    @LayoutRes
    public final int layoutId = R.layout.activity_pairing;

    public ActivityResultDispatcher activityResultsHandler;

    public PairingBasePresenter presenter;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        // Throws while presenter is still null, so it must be set before BaseActivity requests the
        // lifecycle helper.
        final PairingBasePresenter pairingBasePresenter = this.presenter;
        if (pairingBasePresenter != null) {
            return pairingBasePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void initViews() {
        CommonHelpers.setFullscreenMode(this);
        // getWindow can return null; flag 128 is added only when a window exists, after fullscreen
        // mode has been applied.
        final Window window = this.getWindow();
        if (window != null) {
            window.addFlags(128);
        }
    }

    @Override
    public NavController getNavController() {
        // Looks the controller up by host fragment id on every call, so it only works once the
        // layout holding that fragment has been inflated.
        return ActivityKt.findNavController(this, R.id.pairing_navigation_host_fragment);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final ActivityResultDispatcher activityResultsHandler = this.activityResultsHandler;
        if (activityResultsHandler != null) {
            // Only requestCode and resultCode are forwarded; the result Intent is not passed on.
            activityResultsHandler.onActivityResult(requestCode, resultCode);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityResultsHandler");
        throw null;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final ActivityResultDispatcher activityResultsHandler = this.activityResultsHandler;
        if (activityResultsHandler != null) {
            // Only requestCode and grantResults are forwarded, not the permission names; a missing
            // dispatcher throws after super has already handled the result.
            activityResultsHandler.onPermissionResult(requestCode, grantResults);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityResultsHandler");
        throw null;
    }
}
