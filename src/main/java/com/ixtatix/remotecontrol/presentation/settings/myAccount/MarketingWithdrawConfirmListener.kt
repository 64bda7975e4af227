package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface
import app.hearingaid2.Consent
import com.ixtatix.domain.ConsentType
import io.reactivex.rxkotlin.subscribeBy

class MarketingWithdrawConfirmListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        with(fragment.presenter) {
            // Withdraws marketing consent only; GDPR consent is left as it is.
            myAccountConsentStateModel.consentStateChanger.changeConsent(Consent(ConsentType.MARKETING, false))
                .doOnSubscribe(ConsentLoadingConsumer(fragment.presenter))
                .doFinally(ConsentRefreshAction(fragment.presenter))
                .doOnComplete(MarketingDeclineSuccessAction)
                .doOnError(MarketingDeclineErrorLogger)
                .observeOn(schedulersProvider.ui())
                .subscribeBy(MarketingWithdrawErrorHandler(this))
                .disposeOnViewDetach()
        }
    }

}
