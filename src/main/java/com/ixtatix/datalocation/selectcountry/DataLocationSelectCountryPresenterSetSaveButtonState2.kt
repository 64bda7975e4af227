/*
 * Error callback that only prints the received throwable's stack trace.
 */
package com.ixtatix.datalocation.selectcountry

object DataLocationSelectCountryPresenterSetSaveButtonState2 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
