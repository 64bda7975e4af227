package com.ixtatix.remotecontrol.repository.bleService

import com.telvotro.ble.domain.HearingAidSide
import com.ixtatix.ble.HearingAidManagerService

internal object BoosterStateSingleMapper : (HearingAidManagerService) -> Boolean {

    /**
     * For example, left true with right unknown gives true, left true with right false gives
     * false, and neither known gives false.
     */
    override fun invoke(service: HearingAidManagerService): Boolean {
        val left = service.getSideFlag(HearingAidSide.LEFT)
        val right = service.getSideFlag(HearingAidSide.RIGHT)

        // With both sides known, both must be on; otherwise the known side decides
        return when {
            left != null && right != null -> left && right
            left != null -> left
            right != null -> right
            else -> false
        }
    }
}
