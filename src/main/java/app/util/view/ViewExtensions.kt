/*
 * Visibility and debounced-click extensions for views in this package. They forward to the same
 * CommonHelpers and DebouncedClickListener calls as HelperExtensions and use the shared default
 * interval.
 */
@file:JvmName("ViewExtensions")

package app.util.view

import android.view.View
import app.results.DebouncedClickListener
import app.util.helpers.CommonHelpers
import app.util.helpers.DEBOUNCE_INTERVAL_MILLIS

fun View.setVisible(visible: Boolean, otherwise: Int = View.GONE) =
    CommonHelpers.setVisibilityOrDefault(this, visible, otherwise)

fun View.setDebouncedClickListener(interval: Long = DEBOUNCE_INTERVAL_MILLIS, onClick: () -> Unit) =
    setOnClickListener(DebouncedClickListener(interval, onClick))
