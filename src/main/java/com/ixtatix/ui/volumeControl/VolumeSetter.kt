/*
 * Applies a fixed volume to a view. VolumeControlViewBase.setVolume runs it for each view of a
 * side through forEachViewOf.
 */
package com.ixtatix.ui.volumeControl

class VolumeSetter(
    private val volume: Int
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        view.setVolume(volume)
    }
}
