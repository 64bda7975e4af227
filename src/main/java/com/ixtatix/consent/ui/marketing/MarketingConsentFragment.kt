package com.ixtatix.consent.ui.marketing

import android.view.View
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.consent.marketing.ConsentButtonWidthListener
import app.consent.marketing.MarketingConsentPresenter
import app.consent2.NavControllerProvider
import app.ui.base.BaseFragment
import com.weldefen.remotecontrol.R
import consent.navigation.ConsentNavigationIds
import javax.inject.Inject

/**
 * The marketing consent screen of the consent flow: the user agrees to or declines news and
 * offers; either answer is saved to the consent service and ends the flow.
 */
class MarketingConsentFragment : BaseFragment(), NavControllerProvider {

    lateinit var bottomButtonsContainer: View
    lateinit var consentButtonAgree: Button
    private lateinit var consentButtonDisagree: Button

    override fun getLayoutResId(): Int = R.layout.fragment_marketing_consent

    @Inject
    lateinit var presenter: MarketingConsentPresenter

    override fun getLifecycleHelper(): MarketingConsentPresenter = presenter

    override fun initViews() {
        view?.run {
            bottomButtonsContainer = findViewById(ConsentNavigationIds.bottomButtonsContainer)
            consentButtonAgree = findViewById(ConsentNavigationIds.consentButtonAgree)
            consentButtonDisagree = findViewById(ConsentNavigationIds.consentButtonDisagree)
        }
        consentButtonAgree.setOnClickListener { presenter.onAgree() }
        consentButtonDisagree.setOnClickListener { presenter.onDecline() }
        // the agree button is at most half as wide as the button row
        bottomButtonsContainer.viewTreeObserver.addOnGlobalLayoutListener(
            ConsentButtonWidthListener(bottomButtonsContainer, this)
        )
    }

    override fun getNavController(): NavController = findNavController()

}
