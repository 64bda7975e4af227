package com.ixtatix.remotecontrol.presentation.remoteControl

import app.logging.events.VolumeTypeSelectedEvent
import com.ixtatix.logging.events.VolumeType
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.remotecontrol.presentation.remoteControl.adapter.OverlayTabsAdapter

class VolumeTypeLogger(private val adapter: OverlayTabsAdapter) : (Int) -> Unit {

    override operator fun invoke(position: Int) {

        // A position outside the current page list logs nothing.
        adapter.pages.getOrNull(position)?.run {
            // Both OBLE pages log the same type, so LORRANOR_OBLE yields VolumeType.OBLE. This
            // when has no else branch, so a new Page fails to compile until it is mapped.
            val volumeType = when (this) {
                OverlayTabsAdapter.Page.OBLE,
                OverlayTabsAdapter.Page.LORRANOR_OBLE -> VolumeType.OBLE

                OverlayTabsAdapter.Page.MAIN -> VolumeType.MAIN

                OverlayTabsAdapter.Page.LORRANOR_TSG -> VolumeType.TSG
            }
            DataLoggingLoggerWrapper.instance.onVolumeTypeSelected(VolumeTypeSelectedEvent(volumeType))
        }
    }
}
