/*
 * Turns the GDPR screen's agree and disagree answers into a GDPR Consent sent through
 * ConsentUpdater, then moves the flow on through ConsentNavigator. Agreeing sends at once;
 * disagreeing first asks the fragment for a confirmation popup and sends only from
 * onDisagreePopup. Each request runs on the io scheduler and shows a full-screen loader in the
 * fragment's child fragment manager, which is hidden when the request ends in any way. Success
 * leads to the marketing step or a cancelled finish; failure is logged and shown by
 * showErrorDialog, while lastAnswer keeps the answer for retryPutConsentState.
 */
package consent.gdpr.ui;

import com.ixtatix.consent.ui.gdpr.NoInternetDismissAction;
import com.ixtatix.consent.ui.gdpr.NoInternetRetryAction;
import com.ixtatix.consent.ui.gdpr.SomethingWentWrongDismissAction;
import com.ixtatix.domain.ConsentType;
import app.hearingaid2.Consent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.consent.model.FileDownloadUseCase;
import app.consent2.LinkHandler;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.consent.ui.common.ConsentArguments;
import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;
import com.ixtatix.ui.dialogs.DialogFactory;

import consent.api.ConsentUpdater;
import consent.navigation.ConsentStringIds;
import consent.navigation2.ConsentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class GdprConsentPresenter extends LifecycleHelper {
    public final GdprConsentFragment fragment;
    public final ConsentArguments consentArguments;
    public final ConsentUpdater consentStateChanger;
    public final ConsentNavigator consentNavigator;
    /**
     * Read by PrivacyPolicyTouchListener, together with privacyPolicyModel and schedulersProvider,
     * to download and open the privacy policy.
     */
    public final LinkHandler pdfViewerNavigator;
    public final FileDownloadUseCase privacyPolicyModel;
    public final SchedulersProvider schedulersProvider;

    public GdprConsentPresenter(
        GdprConsentFragment view,
        ConsentArguments consentArguments,
        ConsentUpdater consentStateChanger,
        ConsentNavigator consentNavigator,
        LinkHandler pdfViewerNavigator,
        FileDownloadUseCase privacyPolicyModel,
        SchedulersProvider schedulersProvider) {

        // Each check throws before any field is set, so a constructed presenter never holds a null
        // collaborator.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(consentArguments, "consentArguments");
        Intrinsics.checkParameterIsNotNull(consentStateChanger, "consentStateChanger");
        Intrinsics.checkParameterIsNotNull(consentNavigator, "consentNavigator");
        Intrinsics.checkParameterIsNotNull(pdfViewerNavigator, "pdfViewerNavigator");
        Intrinsics.checkParameterIsNotNull(privacyPolicyModel, "privacyPolicyModel");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.fragment = view;
        this.consentArguments = consentArguments;
        this.consentStateChanger = consentStateChanger;
        this.consentNavigator = consentNavigator;
        this.pdfViewerNavigator = pdfViewerNavigator;
        this.privacyPolicyModel = privacyPolicyModel;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static and takes the presenter explicitly. A null presenter or fragment ends in a
     * NullPointerException from throw null instead of a dialog.
     */
    public static final void showErrorDialog(GdprConsentPresenter gdprConsentPresenter, Throwable error) {
        if (gdprConsentPresenter != null) {
            // Only NetworkError.NoNetworkError gets the two-button no-internet dialog. Any other
            // Throwable gets the single-button generic message.
            if (error instanceof NetworkError.NoNetworkError) {
                GdprConsentFragment fragment = gdprConsentPresenter.fragment;
                if (fragment == null) {
                    throw null;
                }
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                String title = fragment.getString(ConsentStringIds.consent_action_error_nointernet_title);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.conse\u2026n_error_nointernet_title)");
                String message = fragment.getString(ConsentStringIds.consent_action_error_nointernet_message);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.conse\u2026error_nointernet_message)");
                String okayText = fragment.getString(ConsentStringIds.text_okay);
                Intrinsics.checkExpressionValueIsNotNull(okayText, "getString(R.string.text_okay)");
                NoInternetDismissAction onOkay = NoInternetDismissAction.INSTANCE;
                String skipText = fragment.getString(ConsentStringIds.consent_action_error_button_skip);
                Intrinsics.checkExpressionValueIsNotNull(skipText, "getString(R.string.conse\u2026action_error_button_skip)");
                // The okay button runs NoInternetDismissAction, and the skip button runs a
                // NoInternetRetryAction bound to the fragment. show() is called on the returned
                // dialog at once.
                DialogFactory.createTwoButtonDialog(activity, title, message, okayText, onOkay, skipText,
                        new NoInternetRetryAction(fragment)).show();
            } else {
                Fragment fragment = gdprConsentPresenter.fragment;
                if (fragment == null) {
                    throw null;
                }
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                String message = fragment.getString(ConsentStringIds.signup_createaccount_somethingwentwrong);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.signu\u2026count_somethingwentwrong)");
                String okayText = fragment.getString(ConsentStringIds.text_okay);
                Intrinsics.checkExpressionValueIsNotNull(okayText, "getString(R.string.text_okay)");
                DialogFactory.createOneButtonDialog(activity, message, okayText,
                        SomethingWentWrongDismissAction.INSTANCE).show();
            }
        } else {
            throw null;
        }
    }

    /** The answer last sent to the consent service, sent again by retryPutConsentState. */
    public Boolean lastAnswer;

    /** "I agree": the GDPR consent is saved as granted and the marketing consent comes next. */
    public final void onAgree() {
        putConsentState(true);
    }

    /** "I do not agree": the user is asked to confirm first. */
    public final void onDisagree() {
        this.fragment.showDisagreeConfirmPopup();
    }

    /** The refusal is confirmed: the GDPR consent is saved as rejected and the flow ends cancelled. */
    public final void onDisagreePopup() {
        putConsentState(false);
    }

    /** Sends the last answer again (after a failure for want of a connection). */
    public final void retryPutConsentState() {
        // lastAnswer stays null until the first answer is sent, so a retry before that does
        // nothing.
        if (this.lastAnswer != null) {
            putConsentState(this.lastAnswer);
        }
    }

    private void putConsentState(boolean agreed) {
        // Stored before the request so that a failed send can be repeated with the same answer. A
        // later answer overwrites it.
        this.lastAnswer = agreed;
        // Errors are logged by the accept or decline logger, the upload is subscribed on the io
        // scheduler, and results are delivered on the main thread. The loader consumer sits below
        // subscribeOn, so it runs on the thread that calls subscribe, which is the caller of
        // onAgree or onDisagreePopup. doFinally hides the matching loader after success, error or
        // disposal. The subscription is handed to addDisposable.
        addDisposable(this.consentStateChanger.updateConsent(new Consent(ConsentType.GDPR, agreed, false, 0))
                .doOnError(agreed ? LogAcceptErrorConsumer.INSTANCE : LogDeclineErrorConsumer.INSTANCE)
                .subscribeOn(this.schedulersProvider.io())
                .observeOn(this.schedulersProvider.mainThread())
                .doOnSubscribe(agreed ? new ShowAcceptLoaderConsumer(this) : new ShowDeclineLoaderConsumer(this))
                .doFinally(agreed ? new HideAcceptLoaderAction(this) : new HideDeclineLoaderAction(this))
                .subscribe(() -> {
                    // On success, agreement continues to marketing consent, which itself finishes
                    // with RESULT_OK when marketing is disabled. A rejected consent finishes with
                    // result 0, Activity.RESULT_CANCELED.
                    if (agreed) {
                        this.consentNavigator.navigateToMarketingConsent();
                    } else {
                        this.consentNavigator.finishWithResult(0);
                    }
                }, error -> showErrorDialog(this, error)));
    }
}
