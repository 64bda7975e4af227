/*
 * Hosts the onboarding screen: it gives BaseActivity the activity_onboarding layout and the
 * OnboardingViewModel as lifecycle helper. When the views are set up, it switches to fullscreen
 * and logs a screen-entered event that pairs ONBOARDING with the identifier last stored in
 * ScreenIdentifierHolder. It then stores ONBOARDING there, so the next screen logs this one as its
 * predecessor.
 */
package com.ixtatix.remotecontrol.presentation.onboarding;

import androidx.annotation.LayoutRes;

import app.logging.events.ScreenEnteredEvent;
import app.hearing.logging.ScreenIdentifierHolder;
import app.onboarding.OnboardingViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import g0.j.b.Intrinsics;

public final class OnboardingActivity extends BaseActivity {

    @LayoutRes
    public final int layoutId = R.layout.activity_onboarding;

    public OnboardingViewModel presenter;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        // Throws an uninitialized-property exception while presenter is unset, so presenter has to
        // be assigned before the base class asks for the lifecycle helper.
        final OnboardingViewModel onboardingViewModel = this.presenter;
        if (onboardingViewModel != null) {
            return onboardingViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void initViews() {
        CommonHelpers.setFullscreenMode(this);
        Intrinsics.checkParameterIsNotNull(this, "activity");
        Intrinsics.checkParameterIsNotNull(ScreenIdentifier.ONBOARDING, "screen");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().log(this, new ScreenEnteredEvent(ScreenIdentifier.ONBOARDING, ScreenIdentifierHolder.screenIdentifier));
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.ONBOARDING;
    }
}
