/*
 * Writes a non-null linking code under the key getArguments2 reads; null writes nothing.
 */
package com.ixtatix.linking

import android.os.Bundle

class LinkingCodeBundleWriter2(private val linkingCode: String?): (Bundle) -> Unit {
	override fun invoke(bundle: Bundle) {
		linkingCode?.let {
			bundle.putString("LINKING_CODE_PARAM_KEY", it)
		}
	}
}
