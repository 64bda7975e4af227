/*
 * Stores the consent types as a Serializable array under "consentTypes", the same as
 * ConsentTypesBundleWriter, without internal visibility.
 */
package com.ixtatix.consent.ui.common

import android.os.Bundle
import com.ixtatix.domain.ConsentType
import java.io.Serializable

class ConsentTypesBundleWriterAlt(private val consentTypes: Array<ConsentType>) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) = bundle.putSerializable(
        "consentTypes",
        consentTypes as Serializable
    )
}
