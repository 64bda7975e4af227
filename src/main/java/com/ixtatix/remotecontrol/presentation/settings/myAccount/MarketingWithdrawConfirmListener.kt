/*
 * On confirm, updates only the marketing consent to Consent(MARKETING, false, false) through the
 * presenter's consent state changer, leaving GDPR unchanged.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface
import app.hearingaid2.Consent
import app.myaccount.consents.*
import com.ixtatix.domain.ConsentType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class MarketingWithdrawConfirmListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        with(fragment.presenter) {
            // doOnComplete or doOnError runs before the doFinally action because both sit
            // downstream of it, but the subscribeBy handler may run after doFinally since
            // observeOn hands it to the UI thread; disposeOnViewDetach ends the subscription when
            // the view goes away.
            myAccountConsentStateModel.consentStateChanger.updateConsent(Consent(ConsentType.MARKETING, false, false))
                .doOnSubscribe(ConsentLoadingConsumer<Disposable>(fragment.presenter))
                .doFinally(ConsentRefreshAction(fragment.presenter))
                .doOnComplete(MarketingDeclineSuccessAction.INSTANCE)
                .doOnError(MarketingDeclineErrorLogger.INSTANCE)
                .observeOn(schedulersProvider.ui())
                .subscribeBy(MarketingConsentWithdrawErrorHandler(this))
                .disposeOnViewDetach()
        }
    }

}
