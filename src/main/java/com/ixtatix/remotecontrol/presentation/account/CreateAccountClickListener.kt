package com.ixtatix.remotecontrol.presentation.account

import android.view.View
import app.identity.ThirdPartyAuthorization

/**
 * A social sign-in button of the create-account screen: kind 0 = Apple, 1 = Google, 2 = Facebook
 * signs in with that provider's authorizer (the identity configuration's domain hint).
 */
class CreateAccountClickListener(
    private val kind: Int,
    private val authorizer: ThirdPartyAuthorization,
    private val fragment: CreateAccountFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val provider = when (kind) {
            0 -> authorizer.appleAuthorizer
            1 -> authorizer.googleAuthorizer
            else -> authorizer.facebookAuthorizer
        }
        fragment.presenter.startThirdPartySignIn(provider)
    }
}
