/*
 * Function object that forwards a fixed VolumeRangeStatus to a SingleVolumeControlView's
 * setVolumeRange.
 */
package com.ixtatix.ui.volumeControl

import app.hearingaid2.VolumeRangeStatus

class VolumeRangeSetter(
    private val volumeRangeStatus: VolumeRangeStatus
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        view.setVolumeRange(volumeRangeStatus)
    }
}
