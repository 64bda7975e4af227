/*
 * A stateless shared callback that writes one fixed info line through the Log facade.
 */
package com.ixtatix.remotecontrol.presentation.application

/**
 * Info-level completion callback for initSendingConfigurationOnDistinctProgramsChanges.
 */
object InitSendingConfigurationOnDistinctProgramsChangesSuccessLogger : () -> Unit {
    override fun invoke() = Log.INFO("initSendingConfigurationOnDistinctProgramsChanges success")

}
