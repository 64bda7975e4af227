/*
 * Kotlin extensions that forward to CommonHelpers for visibility and guarded navigation, plus
 * subscribeOn for a Single.
 */
@file:JvmName("Extensions")

package app.util.extensions

import android.view.View
import androidx.navigation.NavController
import app.consent2.NavControllerProvider
import app.util.helpers.CommonHelpers
import io.reactivex.Scheduler
import io.reactivex.Single

fun View.setVisibilityOrDefault(visible: Boolean, otherwise: Int = View.GONE) =
    CommonHelpers.setVisibilityOrDefault(this, visible, otherwise)

/**
 * Navigates only when the current destination defines actionId; otherwise the call does nothing.
 */
fun NavController.navigateSafely(actionId: Int) = CommonHelpers.navigateSafely(this, actionId)

fun NavControllerProvider.navigateSafely(actionId: Int) = CommonHelpers.navigateSafely(this, actionId)

fun NavController.navigateBack() = CommonHelpers.navigateBack(this)

/**
 * CommonHelpers.navigateBack drops the Boolean result of navigateUp.
 */
fun NavControllerProvider.navigateBack() = CommonHelpers.navigateBack(navController)

/** This single, subscribed on [scheduler]. */
fun <T> Single<T>.asSingle(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
