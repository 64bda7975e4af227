/*
 * Forwards each URL string it receives, unchanged, to the presenter's navigator through
 * handleLink.
 */
package com.ixtatix.remotecontrol.presentation.settings.about

import settings.about.navigation.AboutAppPresenter

class PrivacyPolicyUrlHandler(private val presenter: AboutAppPresenter) : Function1<String, Unit> {

    override fun invoke(url: String) {
        presenter.navigator.handleLink(url)
    }
}
