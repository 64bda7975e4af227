/*
 * Puts one side into a loading state: it hides the instrument image, shows the progress view and
 * sets it to the progress value fixed at construction.
 */
package com.ixtatix.remotecontrol.presentation.pairing

import android.view.View
import app.util.helpers.setVisibilityOrDefault
import com.ixtatix.ui.ConnectionProgressView

internal class ShowProgressAction(
    private val progress: Int
) : (Triple<View, View, ConnectionProgressView>) -> Unit {

    override fun invoke(triple: Triple<View, View, ConnectionProgressView>) {
        val instrumentImageView = triple.second
        val loadingProgressView = triple.third
        instrumentImageView.setVisibilityOrDefault(false)
        loadingProgressView.setVisibilityOrDefault(true)
        loadingProgressView.setProgress(progress)
    }
}
