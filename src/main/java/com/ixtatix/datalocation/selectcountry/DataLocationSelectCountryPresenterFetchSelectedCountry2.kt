/*
 * Error callback that only prints the received throwable's stack trace.
 */
package com.ixtatix.datalocation.selectcountry

object DataLocationSelectCountryPresenterFetchSelectedCountry2 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
