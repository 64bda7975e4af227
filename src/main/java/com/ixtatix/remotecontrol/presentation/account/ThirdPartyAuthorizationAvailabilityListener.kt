/*
 * Adapts the create-account screen to the third-party authorization configuration once it arrives.
 * Each social sign-in button gets its visibility from whether its provider is set, and a click
 * listener that carries the provider kind, the authorization and the fragment. When any provider
 * is set, the "or use email" text shows, the email subtitle hides and the title switches to the
 * social variant. With no provider set, the reverse holds.
 */
package com.ixtatix.remotecontrol.presentation.account

import android.widget.TextView
import app.identity.ThirdPartyAuthorization
import app.config.ViewIds
import app.account.CreateAccountPresenter
import app.util.extensions.setVisibilityOrDefault
import com.weldefen.remotecontrol.R
import com.ixtatix.ui.RemoteControlButton

class ThirdPartyAuthorizationAvailabilityListener(
        private val presenter: CreateAccountPresenter
) : (ThirdPartyAuthorization) -> Unit {
    override fun invoke(authorizer: ThirdPartyAuthorization) {
        val fragment = presenter.view

        fragment.run {
            requireView().run {
                // Click listener kinds: 0 = Apple, 1 = Google, 2 = Facebook
                findViewById<RemoteControlButton>(ViewIds.appleLoginButton).apply {
                    setVisibilityOrDefault(authorizer.isAppleAuthorizerSet())
                    setOnClickListener(CreateAccountClickListener(0, authorizer, fragment))
                }
                findViewById<RemoteControlButton>(ViewIds.googleLoginButton).apply {
                    setVisibilityOrDefault(authorizer.isGoogleAuthorizerSet())
                    setOnClickListener(CreateAccountClickListener(1, authorizer, fragment))
                }
                findViewById<RemoteControlButton>(ViewIds.facebookLoginButton).apply {
                    setVisibilityOrDefault(authorizer.isFacebookAuthorizerSet())
                    setOnClickListener(CreateAccountClickListener(2, authorizer, fragment))
                }
                findViewById<TextView>(ViewIds.orUseEmailText).apply {
                    setVisibilityOrDefault(authorizer.isAnyAuthorizerSet())
                }
                // The subtitle and the "or use email" text follow opposite conditions, so exactly
                // one of them is driven visible for a given configuration.
                findViewById<TextView>(ViewIds.createAccountSubtitleTextView).apply {
                    setVisibilityOrDefault(!authorizer.isAnyAuthorizerSet())
                }
                // For example, if only Google is set, the title uses the social-sign-up string.
                // With no provider set, it uses the plain create-account title.
                findViewById<TextView>(ViewIds.createAccountTitle).setText(
                        if (authorizer.isAnyAuthorizerSet()) R.string.signup_createaccount_titleforsocial else R.string.signup_createaccount_title)
            }
        }
    }
}
