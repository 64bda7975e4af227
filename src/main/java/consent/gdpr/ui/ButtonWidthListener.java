/*
 * Caps the width of the fragment's agree button after a layout pass, using the measured width of
 * its bottom buttons container. It is registered as a global layout listener and unregisters
 * itself on its first callback.
 */
package consent.gdpr.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Limits the agree button to half of the bottom buttons container width once laid out.
 */
public final class ButtonWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final GdprConsentFragment fragment;

    public ButtonWidthListener(View view, GdprConsentFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the cap is applied once per registration, and later layout passes do
        // not call back here.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View buttonsContainer = this.fragment.bottomButtonsContainer;
        if (buttonsContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomButtonsContainer");
            throw null;
        }
        // Integer division, so a 721 px container gives a 360 px cap.
        final int defaultButtonWidth = buttonsContainer.getMeasuredWidth() / 2;
        Button agreeButton = this.fragment.agreeButton;
        if (agreeButton != null) {
            agreeButton.setMaxWidth(defaultButtonWidth);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentButtonAgree");
            throw null;
        }
    }
}
