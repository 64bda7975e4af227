/*
 * Switches one side to its finished look by hiding the progress view in the Triple's third slot
 * and showing the instrument image in the second.
 */
package com.ixtatix.remotecontrol.presentation.pairing

import android.view.View
import app.util.helpers.setVisibilityOrDefault
import com.ixtatix.ui.ConnectionProgressView

internal object ShowInstrumentAction : (Triple<View, View, ConnectionProgressView>) -> Unit {

    override fun invoke(triple: Triple<View, View, ConnectionProgressView>) {
        val instrumentImageView = triple.second
        triple.third.setVisibilityOrDefault(false)
        instrumentImageView.setVisibilityOrDefault(true)
    }
}
