/*
 * Takes a String result, builds a fixed message that does not use it, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object UpdateGdprPolicyVersionSuccessCallback : (String) -> Unit {
    override fun invoke(it: String) {
        val message = "updateRemotePolicyVersion(GDPR) successful"
    }
}
