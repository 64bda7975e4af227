/*
 * Turns MSAL's interactive authentication callbacks into a single RxJava result. The nested
 * callback holds the SingleEmitter and the origin of the request, and whichever of success, cancel
 * or error MSAL reports first settles the Single. A token becomes AccessTokenReceived tagged with
 * that origin, and a cancel restarts the flow with Start. Recognised errors map to flow actions,
 * while all other errors fail the Single. Any later signal on an emitter that is already settled
 * is dropped.
 */
package com.ixnovik.auth.repository

import com.ixnovik.auth.domain.AuthenticationAction
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.ixtatix.common.utility.NetworkError
import io.reactivex.SingleEmitter

class MsalCallbackFactory {

    /**
     * The origin is copied into each token action so the receiver knows which request produced it.
     */
    internal class MsalAuthenticationCallback(
        private val emitter: SingleEmitter<AuthenticationAction>,
        private val origin: AuthenticationAction.Origin
    ) : AuthenticationCallback {
        override fun onSuccess(authenticationResult: IAuthenticationResult?) {
            // A null result on success is treated as an error, rather than emitting an action with
            // no token.
            if (authenticationResult != null) {
                val token = AuthenticationAction.AccessTokenReceived(
                    authenticationResult.accessToken,
                    origin
                )
                emitter.onSuccess(token)
            } else {
                emitter.tryOnError(IllegalArgumentException("Should never happen. Check MSAL inner code."))
            }
        }

        override fun onCancel() {
            // A cancel is not an error: the Single succeeds with Start, so the flow can begin
            // again instead of failing.
            emitter.onSuccess(AuthenticationAction.Start.INSTANCE)
        }

        override fun onError(exception: MsalException?) {
            if (exception != null) {
                // Null means no action is mapped and the exception is forwarded as-is below; for
                // example, a client exception with any code other than the network one ends as a
                // plain error.
                val authenticationAction: AuthenticationAction? = when (exception) {
                    is MsalServiceException -> {
                        when {
                            // Error code sent when the user chose to reset the password
                            exception.message?.contains("AADB2C90118") == true ->
                                AuthenticationAction.Reset.INSTANCE
                            else -> null
                        }
                    }
                    is MsalClientException -> {
                        // The network case emits NoNetworkError and returns at once, skipping the
                        // generic handling below so the raw MSAL exception is not sent as well.
                        when (exception.errorCode) {
                            "device_network_not_available" -> {
                                emitter.tryOnError(NetworkError.NoNetworkError.INSTANCE)
                                return
                            }
                            else -> null
                        }
                    }
                    is MsalUiRequiredException -> AuthenticationAction.Finish.INSTANCE
                    else -> null
                }

                if (authenticationAction != null) {
                    emitter.onSuccess(authenticationAction)
                } else {
                    // Unlike onError, tryOnError does not pass the error to the global RxJava
                    // handler when the subscriber has already disposed.
                    emitter.tryOnError(exception)
                }
            } else {
                // A null exception cannot be forwarded, so an IllegalArgumentException fails the
                // Single instead.
                emitter.tryOnError(IllegalArgumentException("Should never happen. Check MSAL inner code."))
            }
        }
    }
}
