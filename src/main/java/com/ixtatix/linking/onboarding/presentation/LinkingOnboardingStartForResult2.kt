/*
 * Invoking it puts the held linking code, when not null, into the given Bundle.
 */
package com.ixtatix.linking.onboarding.presentation

import android.os.Bundle

class LinkingOnboardingStartForResult2(
    private val linkingCode: String?
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {

        LinkingOnboardingActivity.putLinkingCode(bundle, linkingCode)
    }
}
