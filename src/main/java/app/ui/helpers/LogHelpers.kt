/*
 * Kotlin extensions that log a string through Timber at one level, or set a view's visibility.
 */
@file:JvmName("LogHelpers")

package app.ui.helpers

import android.view.View
import app.util.helpers.CommonHelpers
import timber.log.Timber

fun String.debug() = Timber.d(this)

fun String.error() = Timber.e(this)

fun String.warning() = Timber.w(this)

/**
 * With visible false and otherwise left out, the view becomes GONE.
 */
fun View.setVisibilityOrDefault(visible: Boolean, otherwise: Int = View.GONE) =
    CommonHelpers.setVisibilityOrDefault(this, visible, otherwise)
