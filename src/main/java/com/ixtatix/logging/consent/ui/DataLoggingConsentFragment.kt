/*
 * Consent screen whose allow and not-now buttons report true or false to the injected
 * DataLoggingConsentPresenter through onConsentChanged.
 */
package com.ixtatix.logging.consent.ui

import app.dashboard.StatusBarFragment
import app.consent.ui.DataLoggingConsentPresenter
import com.ixtatix.logging.consent.ui.R
import kotlinx.android.synthetic.main.fragment_data_logging_consent.view.*

class DataLoggingConsentFragment : StatusBarFragment() {

    // Returned as the lifecycle helper, so it must be assigned before use.
    lateinit var presenter: DataLoggingConsentPresenter

    override fun getLayoutResId(): Int = R.layout.fragment_data_logging_consent

    override fun initViews() {
        // If there is no view when initViews runs, neither button gets a listener.
        view?.run {
            // debounced click listeners
            c.h.a.b.e.m.m.a.a(allowButton, 0L, { getLifecycleHelper().onConsentChanged(true) }, 1)
            c.h.a.b.e.m.m.a.a(notNowButton, 0L, { getLifecycleHelper().onConsentChanged(false) }, 1)
        }
    }

    override fun getLifecycleHelper() = presenter
}
