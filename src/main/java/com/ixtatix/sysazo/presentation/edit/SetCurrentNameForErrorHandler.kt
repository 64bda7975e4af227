/*
 * Function object that passes every Throwable from loading the current name unchanged to the
 * presenter's onError.
 */
package com.ixtatix.sysazo.presentation.edit

class SetCurrentNameForErrorHandler(
    private val presenter: StreamerDeviceEditPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.onError(throwable)
    }
}
