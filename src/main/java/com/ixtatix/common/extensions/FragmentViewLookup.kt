/*
 * Looks up a view by id inside a fragment's view on each call. Throws IllegalStateException when
 * the fragment has no view or no view matches.
 */
package com.ixtatix.common.extensions

import android.view.View
import androidx.fragment.app.Fragment

internal class FragmentViewLookup(private val fragment: Fragment, private val id: Int) : () -> View {
    override operator fun invoke(): View = fragment.view?.findViewById(id)
            ?: throw IllegalStateException("View you want to use to find id = $id is null")
}
