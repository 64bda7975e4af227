/*
 * No-argument success callback for initAuthActions, logging at info level.
 */
package com.ixtatix.remotecontrol.presentation.application

object InitAuthActionsSuccessLogger : () -> Unit {
    override fun invoke() = Log
            .INFO("initAuthActions success")

}
