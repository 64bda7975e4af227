package com.ixtatix.remotecontrol.presentation.remoteControl

import app.logging.events.VolumeTypeSelectedEvent
import com.ixtatix.logging.events.VolumeType
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.remotecontrol.presentation.remoteControl.adapter.OverlayTabsAdapter

class VolumeTypeLogger(private val adapter: OverlayTabsAdapter) : (Int) -> Unit {

    override operator fun invoke(position: Int) {

        // A position outside the current page list logs nothing.
        adapter.pages.getOrNull(position)?.run {
            // Both streaming pages (TV, remote microphone) log the streaming volume type. This
            // when has no else branch, so a new Page fails to compile until it is mapped.
            val volumeType = when (this) {
                OverlayTabsAdapter.Page.TV_STREAMING_TAB,
                OverlayTabsAdapter.Page.REMOTE_MIC_TAB -> VolumeType.OBLE

                OverlayTabsAdapter.Page.SURROUNDING_TAB -> VolumeType.MAIN

                OverlayTabsAdapter.Page.LORRANOR_TAB -> VolumeType.TSG
            }
            DataLoggingLoggerWrapper.instance.onVolumeTypeSelected(VolumeTypeSelectedEvent(volumeType))
        }
    }
}
