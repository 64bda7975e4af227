/*
 * Hosts the consent navigation graph in a full-screen activity. It hands out its NavController and
 * the consent types from its launch intent, and the injected ConsentFlowPresenter serves as its
 * lifecycle helper.
 */
package com.ixtatix.consent.ui.common

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.consent.navigation.ConsentLayoutIds
import consent.navigation.ConsentNavigationIds
import consent.navigation2.ConsentFlowPresenter
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import app.util.helpers.CommonHelpers
import com.ixtatix.domain.ConsentType
import javax.inject.Inject

internal class ConsentActivity : BaseActivity(), NavControllerProvider, ArgumentsProvider<Array<ConsentType>> {

    @LayoutRes
    override fun getLayoutResId(): Int = ConsentLayoutIds.activity_consent

    /**
     * Set by injection. getLifecycleHelper() returns this field, so calling it before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ConsentFlowPresenter
        @Inject set

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        CommonHelpers.setFullscreenMode(this)
    }

    override fun getNavController(): NavController =
        findNavController(ConsentNavigationIds.consent_navigation_host_fragment)

    /**
     * Back ends the whole flow as cancelled instead of popping the navigation stack. Super is not
     * called, so the default back handling never runs.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first start, so returning to the activity asks the
        // presenter to navigate again.
        presenter.navigateByConsentState()
    }

    /**
     * Reads the array stored under the same "consentTypes" key the bundle writers use.
     */
    override fun getArguments2(): Array<ConsentType> =
        intent.getSerializableExtra("consentTypes") as Array<ConsentType>
}
