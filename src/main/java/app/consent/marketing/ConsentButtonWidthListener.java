/*
 * Caps the agree button at half the width of the bottom buttons container, and does this only on
 * the first global layout pass after the listener is registered.
 */
package app.consent.marketing;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;

/**
 * Once laid out, limits the agree button to half the width of the bottom buttons container.
 */
public final class ConsentButtonWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MarketingConsentFragment fragment;

    public ConsentButtonWidthListener(View view, MarketingConsentFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps later layout passes from running this again, including the
        // pass that setMaxWidth itself requests.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View bottomButtonsContainer = fragment.bottomButtonsContainer;
        int bottomButtonsContainerWidth = bottomButtonsContainer.getMeasuredWidth();
        // Integer division rounds down, so a container measured at 301px gives a 150px cap.
        int agreeButtonMaxWidth = bottomButtonsContainerWidth / 2;
        Button consentButtonAgree = fragment.consentButtonAgree;
        consentButtonAgree.setMaxWidth(agreeButtonMaxWidth);
    }
}
