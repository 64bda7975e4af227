/*
 * Looks up a child view by id on each call, throwing when missing.
 */
package com.ixtatix.common.extensions

import android.view.View

internal class ViewChildLookup(private val view: View, private val id: Int) : () -> View {
    override operator fun invoke(): View = view.findViewById<View>(id)!!
}
