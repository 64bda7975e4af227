/*
 * Withdraws consent when the user confirms: if marketing consent is currently agreed, both
 * marketing and GDPR are updated to Consent(type, false, false), otherwise only GDPR is. Each
 * branch builds one Rx Completable chain with presenter-bound hooks on subscribe and in doFinally,
 * a success action and an error logger, delivery on the UI scheduler, and a subscription that is
 * disposed when the view detaches.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface
import app.hearingaid2.Consent
import app.myaccount.consents.*
import com.ixtatix.domain.ConsentType
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ConsentWithdrawConfirmListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        with(fragment.presenter) {
            // Marketing depends on the privacy consent, so withdrawing GDPR alone while marketing
            // is agreed would leave marketing standing without it; both go together.
            if (myAccountConsentStateModel.isMarketingConsentAgreed()) {
                // mergeArray runs both updates at once and completes only after both complete; the
                // first error disposes the other, and the doFinally hook runs either way.
                Completable.mergeArray(
                    myAccountConsentStateModel.consentStateChanger.updateConsent(Consent(ConsentType.MARKETING, false, false)),
                    myAccountConsentStateModel.consentStateChanger.updateConsent(Consent(ConsentType.GDPR, false, false))
                )
                    .doOnSubscribe(PresenterLoadingConsumer<Disposable>(fragment.presenter))
                    .doFinally(PresenterRefreshAction(fragment.presenter))
                    .doOnComplete(DeclineAllConsentsAction.INSTANCE)
                    .doOnError(DeclineAllErrorLogger.INSTANCE)
                    .observeOn(schedulersProvider.ui())
                    .subscribeBy(DeclineAllConsentsErrorHandler(this))
                    .disposeOnViewDetach()
            } else {
                // Operators before observeOn, including doOnComplete and doOnError, run on
                // whatever thread the update finishes on; only the subscribeBy handler is moved to
                // the UI scheduler.
                myAccountConsentStateModel.consentStateChanger.updateConsent(Consent(ConsentType.GDPR, false, false))
                    .doOnSubscribe(WithdrawLoadingConsumer<Disposable>(fragment.presenter))
                    .doFinally(WithdrawRefreshAction(fragment.presenter))
                    .doOnComplete(GdprDeclineSuccessAction.INSTANCE)
                    .doOnError(GdprDeclineErrorLogger.INSTANCE)
                    .observeOn(schedulersProvider.ui())
                    .subscribeBy(DeclineConsentErrorHandler(this))
                    .disposeOnViewDetach()
            }
        }
    }

}
