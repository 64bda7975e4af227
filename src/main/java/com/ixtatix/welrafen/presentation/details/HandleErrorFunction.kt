/*
 * Wraps a WelraFenDetailsPresenter's error handling as a one-argument function that turns a
 * throwable into a dialog on the presenter's view.
 */
package com.ixtatix.welrafen.presentation.details

import app.welrafen.details.WelraFenDetailsPresenter
import com.ixtatix.common.utility.NetworkError
import kotlin.jvm.internal.FunctionReference

class HandleErrorFunction(receiver: WelraFenDetailsPresenter) :
    FunctionReference(1, receiver, WelraFenDetailsPresenter::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {

    override fun invoke(p1: Throwable) {
        val presenter = boundReceiver as WelraFenDetailsPresenter
        // A NoNetworkError goes to showLoading, which in WelraFenDetailsFragment opens the
        // no-connection dialog; every other throwable goes to hideLoading, which opens the
        // server-side error dialog.
        if (p1 is NetworkError.NoNetworkError) {
            presenter.view.showLoading()
        } else {
            presenter.view.hideLoading()
        }
    }
}
