/*
 * Writes the consent types into a Bundle as one Serializable under the "consentTypes" key
 * ConsentActivity reads.
 */
package com.ixtatix.consent.ui.common

import android.os.Bundle
import com.ixtatix.domain.ConsentType
import java.io.Serializable

internal class ConsentTypesBundleWriter(private val consentTypes: Array<ConsentType>) : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle): Unit =
        bundle.putSerializable("consentTypes", consentTypes as Serializable)
}
