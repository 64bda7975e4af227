/*
 * Callable that writes its linking code into a given Bundle via
 * LinkingOnboardingActivity.putLinkingCode; null adds nothing.
 */
package com.ixtatix.linking.onboarding.presentation

import android.os.Bundle

class LinkingOnboardingStartForResult1(
    private val linkingCode: String?
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {

        LinkingOnboardingActivity.putLinkingCode(bundle, linkingCode)
    }
}
