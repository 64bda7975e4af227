/*
 * Drives the marketing consent screen: onAgree and onDecline both go through saveAnswer, which
 * writes a MARKETING consent through the ConsentUpdater and wraps that write with this package's
 * logging, loader and error helpers. The write runs on the io scheduler, and the final callbacks
 * run on the main thread. The subscription is handed to register from LifecycleHelper. On success
 * the activity finishes with result -1, which is Activity.RESULT_OK's value. On failure an error
 * dialog opens, and its skip button leads to MarketingSkipAction.
 */
package app.consent.marketing;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.LifecycleHelper;
import consent.api.ConsentUpdater;
import app.core.consent.ui.Strings;
import app.scheduling.SchedulersProvider;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;
import com.ixtatix.consent.ui.gdpr.NoInternetDismissAction;
import com.ixtatix.consent.ui.gdpr.SomethingWentWrongDismissAction;
import com.ixtatix.consent.ui.marketing.MarketingSkipAction;
import com.ixtatix.domain.ConsentType;
import app.hearingaid2.Consent;
import com.ixtatix.ui.dialogs.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingConsentPresenter extends LifecycleHelper {
    /**
     * Supplies the child fragment manager for the loader, and the activity and strings for the
     * error dialogs.
     */
    public final MarketingConsentFragment fragment;
    public final MarketingConsentNavigator navigator;
    /**
     * Performs the actual consent write; saveAnswer subscribes to the stream it returns.
     */
    public final ConsentUpdater consentStateChanger;
    public final SchedulersProvider schedulersProvider;

    public MarketingConsentPresenter(MarketingConsentFragment view, MarketingConsentNavigator marketingConsentNavigator, ConsentUpdater consentStateChanger, SchedulersProvider schedulersProvider) {
        // These checks reject null arguments with the parameter name, whether the presenter is
        // built directly or through MarketingConsentModule.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(marketingConsentNavigator, "marketingConsentNavigator");
        Intrinsics.checkParameterIsNotNull(consentStateChanger, "consentStateChanger");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.fragment = view;
        this.navigator = marketingConsentNavigator;
        this.consentStateChanger = consentStateChanger;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Shows a no-internet dialog for network failures and a generic error dialog otherwise.
     */
    public static final void access$showConsentActionError(MarketingConsentPresenter presenter, Throwable throwable) {
        // Only NoNetworkError gets the titled no-internet dialog; any other throwable falls
        // through to the untitled generic dialog.
        if (throwable instanceof NetworkError.NoNetworkError) {
            MarketingConsentFragment fragment = presenter.fragment;
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            String title = fragment.getString(Strings.consent_action_error_nointernet_title);
            String message = fragment.getString(Strings.consent_action_error_nointernet_message);
            String okay = fragment.getString(Strings.text_okay);
            NoInternetDismissAction onOkay = NoInternetDismissAction.INSTANCE;
            String skip = fragment.getString(Strings.consent_action_error_button_skip);
            // The okay button runs the shared dismiss action, and skip gets a new
            // MarketingSkipAction bound to this fragment; both branches offer skip so the user can
            // leave the flow after a failed save.
            DialogFactory.createDialogWithTitle(activity, title, message, okay, onOkay, skip,
                    new MarketingSkipAction(fragment)).show();
        } else {
            MarketingConsentFragment fragment = presenter.fragment;
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            String message = fragment.getString(Strings.signup_createaccount_somethingwentwrong);
            String okay = fragment.getString(Strings.text_okay);
            SomethingWentWrongDismissAction onOkay = SomethingWentWrongDismissAction.INSTANCE;
            String skip = fragment.getString(Strings.consent_action_error_button_skip);
            DialogFactory.createDialogWithoutTitle(activity, message, okay, onOkay, skip,
                    new MarketingSkipAction(fragment)).show();
        }
    }

    /** "I agree": the marketing consent is saved as granted, then the consent flow ends. */
    public final void onAgree() {
        saveAnswer(true);
    }

    /** "I do not agree": the marketing consent is saved as declined, then the consent flow ends. */
    public final void onDecline() {
        saveAnswer(false);
    }

    /**
     * The flag selects each helper: true gives Enable, SaveAccepted, ShowLoadingOnSave and
     * HideLoadingAfterAccept, while false gives Disable, CloudDeclined, ShowLoadingOnCloudSave and
     * HideLoadingAfterDecline.
     */
    private void saveAnswer(boolean agreed) {
        // doOnComplete and doOnError sit above subscribeOn, so their logging runs on the io
        // thread. doFinally fires only after the subscriber's own callback, so the loader is
        // dismissed after finishWithResult or after the error dialog has been shown.
        register(this.consentStateChanger.updateConsent(new Consent(ConsentType.MARKETING, agreed, false, 0))
                .doOnComplete(agreed ? EnableMarketingConsentAction.INSTANCE : DisableMarketingConsentAction.INSTANCE)
                .doOnError(agreed ? SaveAcceptedErrorConsumer.INSTANCE : CloudDeclinedErrorConsumer.INSTANCE)
                .subscribeOn(this.schedulersProvider.io())
                .observeOn(this.schedulersProvider.mainThread())
                .doOnSubscribe(agreed ? new ShowLoadingOnSaveConsumer(this) : new ShowLoadingOnCloudSaveConsumer(this))
                .doFinally(agreed ? new HideLoadingAfterAcceptAction(this) : new HideLoadingAfterDeclineAction(this))
                .subscribe(() -> this.navigator.finishWithResult(-1),
                        error -> access$showConsentActionError(this, error)));
    }
}
