/*
 * No-argument success callback for initRegisterAction, logging at info level.
 */
package com.ixtatix.remotecontrol.presentation.application

object InitRegisterActionSuccessLogger : () -> Unit {
    override fun invoke() = Log.INFO("initRegisterAction success")

}
