/*
 * Looks up a view by id in an activity on each call, throwing when none matches.
 */
package com.ixtatix.common.extensions

import android.app.Activity
import android.view.View

internal class ActivityViewLookup(private val activity: Activity, private val id: Int) : () -> View {
    override operator fun invoke(): View = activity.findViewById<View>(id)!!
}
