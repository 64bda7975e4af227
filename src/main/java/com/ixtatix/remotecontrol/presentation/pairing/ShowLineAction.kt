/*
 * Shows the connecting line view held in the first slot of a side's Triple, leaving image and
 * progress as they are.
 */
package com.ixtatix.remotecontrol.presentation.pairing

import android.view.View
import app.util.helpers.setVisibilityOrDefault
import com.ixtatix.ui.ConnectionProgressView

internal object ShowLineAction : (Triple<View, View, ConnectionProgressView>) -> Unit {

    override fun invoke(triple: Triple<View, View, ConnectionProgressView>) {
        triple.first.setVisibilityOrDefault(true)
    }
}
