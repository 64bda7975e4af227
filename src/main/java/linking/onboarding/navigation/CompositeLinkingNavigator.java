/*
 * Presents one object that answers three navigation interfaces by forwarding each call to its own
 * collaborator: dismiss goes to the authentication navigator, updateConsents to the consent
 * navigator, and accept to the linking navigator held as a StringCallback. finishWithCancel is
 * handled here directly by ending the activity held in the ActivityHolder.
 */
package linking.onboarding.navigation;

import android.app.Activity;

import app.consent2.ConsentUpdater;
import app.consent2.Dismissible;
import app.consent2.NavControllerProvider;
import app.consent2.StringCallback;
import linking.onboarding.activity.ActivityHolder;

import com.ixtatix.domain.ConsentType;

import g0.j.b.Intrinsics;

public final class CompositeLinkingNavigator implements Dismissible, ConsentUpdater, StringCallback {

    public final ActivityHolder activityNavigator;
    public final Dismissible authenticationNavigator;
    public final ConsentUpdater consentNavigator;
    public final StringCallback velnoMexLinkingNavigator;
    public final NavControllerProvider navigableView;

    public CompositeLinkingNavigator(ActivityHolder activityNavigator,
                                     Dismissible authenticationNavigator,
                                     ConsentUpdater consentNavigator,
                                     StringCallback velnoMexLinkingNavigator,
                                     NavControllerProvider navigableView) {
        Intrinsics.d(activityNavigator, "activityNavigator");
        Intrinsics.d(authenticationNavigator, "authenticationNavigator");
        Intrinsics.d(consentNavigator, "consentNavigator");
        Intrinsics.d(velnoMexLinkingNavigator, "velnoMexLinkingNavigator");
        Intrinsics.d(navigableView, "navigableView");
        this.activityNavigator = activityNavigator;
        this.authenticationNavigator = authenticationNavigator;
        this.consentNavigator = consentNavigator;
        this.velnoMexLinkingNavigator = velnoMexLinkingNavigator;
        this.navigableView = navigableView;
    }

    /**
     * setResult comes before finish because a result set after the activity has started finishing
     * may not reach the activity that started it.
     */
    public final void finishWithCancel() {
        ActivityHolder linkingOnboardingActivityNavigator = activityNavigator;
        Activity activity = linkingOnboardingActivityNavigator.activity;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void dismiss() {
        authenticationNavigator.dismiss();
    }

    @Override
    public void updateConsents(ConsentType... consentTypes) {
        // The varargs array is handed on as is, so an empty array reaches the consent navigator
        // unchanged.
        Intrinsics.d(consentTypes, "consentTypes");
        consentNavigator.updateConsents(consentTypes);
    }

    @Override
    public void accept(String str) {
        velnoMexLinkingNavigator.accept(str);
    }
}
