/*
 * Puts a non-null linking code into a bundle under the key getArguments2 reads.
 */
package com.ixtatix.linking

import android.os.Bundle

class LinkingCodeBundleWriter(private val linkingCode: String?): (Bundle) -> Unit {
	override fun invoke(bundle: Bundle) {
		linkingCode?.let {
			bundle.putString("LINKING_CODE_PARAM_KEY", it)
		}
	}
}
