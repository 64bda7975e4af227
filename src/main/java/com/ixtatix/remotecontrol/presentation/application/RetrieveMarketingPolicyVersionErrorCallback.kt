/*
 * Takes a Throwable, builds an error message string from its toString, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object RetrieveMarketingPolicyVersionErrorCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val error = "Error when retrieving marketing policy version $throwable"
    }
}
