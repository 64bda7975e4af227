/*
 * Hosts the linking onboarding flow: it hands a LinkingOnboardingPresenter to the base class as
 * lifecycle helper and starts the navigation graph with the intent extras as arguments. The
 * companion puts a linking code into those extras before launch.
 */
package com.ixtatix.linking.onboarding.presentation

import android.os.Bundle
import androidx.navigation.findNavController
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import app.linking.R
import com.ixtatix.linking.onboarding.loader.presentation.LinkingOnboardingLoaderArguments
import com.ixtatix.myclinicstate.domain.LinkingCode

internal class LinkingOnboardingActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_linking_onboarding

    var presenterFactory: LifecycleHelper = LinkingOnboardingPresenter()

    override fun getLifecycleHelper(): LifecycleHelper = presenterFactory

    override fun initViews() = findNavController(R.id.linking_onboarding_navigation_host_fragment).setGraph(
            R.navigation.linking_onboarding_nav_graph,
            intent.extras
    )

    companion object {

        fun putLinkingCode(bundle: Bundle, linkingCode: String?) {
            // A null code writes nothing, so the start destination then gets no code argument.
            linkingCode?.let {
                bundle.putParcelable(
                    "LINKING_ONBOARDING_CODE_PARAM_KEY",
                    LinkingOnboardingLoaderArguments(LinkingCode(it))
                )
            }
        }
    }
}
