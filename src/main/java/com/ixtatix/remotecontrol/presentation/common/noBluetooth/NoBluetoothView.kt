/*
 * A vertical layout, inflated from the no-Bluetooth layout, with one button whose visibility and
 * click action the owner controls. Until a callback is assigned, clicks reach the default
 * callback, which does nothing.
 */
package com.ixtatix.remotecontrol.presentation.common.noBluetooth

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.config.ViewIds
import app.util.helpers.inflateInto
import app.util.helpers.setDebouncedClickListener
import app.util.helpers.setVisible
import com.weldefen.remotecontrol.R
import com.ixtatix.ui.RemoteControlButton

internal class NoBluetoothView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onTurnOnBluetoothButtonClicked: () -> Unit = {}
        set(value) {
            field = value
            // Assigning a callback replaces the plain listener set in init with a debounced one,
            // so from then on quick repeated taps are filtered.
            turnOnBluetoothButton.setDebouncedClickListener(onClick = value)
        }

    private val turnOnBluetoothButton: RemoteControlButton

    fun setTurnOnBluetoothButtonVisible(isVisible: Boolean) {
        turnOnBluetoothButton.setVisible(isVisible)
    }

    init {
        orientation = VERTICAL
        inflateInto(R.layout.view_no_bluetooth)

        turnOnBluetoothButton = findViewById<RemoteControlButton>(ViewIds.turnOnBluetoothButton).apply {
            setOnClickListener { onTurnOnBluetoothButtonClicked() }
        }
    }
}
