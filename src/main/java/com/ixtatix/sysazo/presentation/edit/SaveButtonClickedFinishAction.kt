/*
 * Runs when saving succeeds: it marks the result as OK on the navigator's activity and then closes
 * that activity.
 */
package com.ixtatix.sysazo.presentation.edit

import android.app.Activity

class SaveButtonClickedFinishAction(
    private val presenter: StreamerDeviceEditPresenter
) : () -> Unit {

    override fun invoke() {
        with(presenter.streamingDeviceEditNavigator) {
            // The result is set before finish so that the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)

            activity.finish()
        }
    }
}
