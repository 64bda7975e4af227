/*
 * Kotlin extensions over Android views, shared preferences, Gson JSON, navigation, RxJava and
 * LiveData, most of which pass the receiver as the first argument to a static method of
 * CommonHelpers or RecyclerViewHelpers. Because of @file:JvmName, Java code calls them as
 * HelperExtensions.name(receiver, ...). Only childViews, getNullableBoolean, inflateLayout,
 * navigateTo and the Rx wrappers do their own work. DEBOUNCE_INTERVAL_MILLIS is the shared default
 * interval for the debounced click listeners here and in the other view extension files. No call
 * order is needed, and the file keeps no state.
 */
@file:JvmName("HelperExtensions")

package app.util.helpers

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.consent2.NavControllerProvider
import app.results.DebouncedClickListener
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

/** Clicks closer than this to the last accepted one are dropped. */
const val DEBOUNCE_INTERVAL_MILLIS = 600L

/**
 * If visible is false, the view gets the otherwise value, which is GONE unless the caller passes
 * another. setVisible below makes the same call under a second name.
 */
fun View.setVisibilityOrDefault(visible: Boolean, otherwise: Int = View.GONE) =
    CommonHelpers.setVisibilityOrDefault(this, visible, otherwise)

fun View.setVisible(visible: Boolean, otherwise: Int = View.GONE) =
    CommonHelpers.setVisibilityOrDefault(this, visible, otherwise)

/**
 * Each call installs a new DebouncedClickListener in place of the view's current click listener,
 * so the interval starts again from that listener.
 */
fun View.setDebouncedClickListener(interval: Long = DEBOUNCE_INTERVAL_MILLIS, onClick: () -> Unit) =
    setOnClickListener(DebouncedClickListener(interval, onClick))

/** Inflates [layoutResourceId] into this view group. */
/** Inflates the layout with this view group as its parent, NOT attached (adapters add the view themselves). */
fun ViewGroup.inflateLayout(layoutResourceId: Int): View =
    android.view.LayoutInflater.from(context).inflate(layoutResourceId, this, false)

fun ViewGroup.inflateInto(layoutResourceId: Int): View = CommonHelpers.inflate(this, layoutResourceId)

fun ViewGroup.inflate(layoutResourceId: Int): View = CommonHelpers.inflate(this, layoutResourceId)

/** Inflates [layoutResourceId] without attaching it; the new view is returned. */
fun ViewGroup.inflateView(layoutResourceId: Int): View = CommonHelpers.inflateView(this, layoutResourceId)

/** A layout id inflates into this view, a pixel value sets the width (see CommonHelpers.setWidth). */
fun View.setWidth(layoutOrPixels: Int) = CommonHelpers.setWidth(this, layoutOrPixels)

fun View.setHeight(pixels: Int) = CommonHelpers.setHeight(this, pixels)

/**
 * Builds a fresh list of the children as they are at the time of the call. An empty group gives an
 * empty list, and later adds or removes do not change a list already returned.
 */
val ViewGroup.childViews: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/** Adapter position of the child under the horizontal/vertical centre of the list, NO_POSITION if none. */
fun RecyclerView.getCenterViewPosition(): Int = RecyclerViewHelpers.centerViewPosition(this)

fun SharedPreferences.setBoolean(key: String, value: Boolean) = CommonHelpers.putBoolean(this, key, value)

fun SharedPreferences.putInt(key: String, value: Int) = CommonHelpers.putInt(this, key, value)

fun String.withTrailingSlash(): String = CommonHelpers.withTrailingSlash(this)

fun <T> T?.requireNonNullWithMessage(message: String): T = CommonHelpers.checkNotNullMessage(this, message)

fun LinkedTreeMap<*, *>.toJsonObject(): JsonObject = CommonHelpers.toJsonObject(this)

fun JsonObject.getJsonString(key: String): String? = CommonHelpers.getStringField(this, key)

/**
 * A missing key and an explicit JSON null both give null. For example, {} and {"k":null} give
 * null, while {"k":true} gives true. Any other element goes through Gson's asBoolean.
 */
fun JsonObject.getNullableBoolean(key: String): Boolean? {
    val element = get(key)
    return if (element == null || element.isJsonNull) null else element.asBoolean
}

fun Activity.changeActivity(target: Class<*>) = CommonHelpers.changeActivity(this, target)

fun Activity.setFullscreenMode() = CommonHelpers.setFullscreenMode(this)

fun NavController.navigateSafely(actionId: Int) = CommonHelpers.navigateSafely(this, actionId)

fun NavControllerProvider.navigateSafely(actionId: Int) = CommonHelpers.navigateSafely(this, actionId)

/**
 * Calls navigate directly on the provider's navController and does not go through CommonHelpers.
 */
fun NavControllerProvider.navigateTo(directions: NavDirections) = navController.navigate(directions)

/**
 * Without a distinct JVM name, this function and the navigateTo extension above would both compile
 * to the static method navigateTo(NavControllerProvider, NavDirections) and clash.
 */
@JvmName("navigateToDirections")
fun navigateTo(provider: NavControllerProvider, directions: NavDirections) = provider.navigateTo(directions)

/**
 * Only chooses the thread the subscription starts on. Results are delivered on that thread unless
 * the caller also adds observeOn.
 */
fun <T> Single<T>.subscribeOnScheduler(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

fun Completable.subscribeOnScheduler(scheduler: Scheduler): Completable = subscribeOn(scheduler)

fun <T> LiveData<T>.observeState(owner: LifecycleOwner, action: (T) -> Unit) =
    CommonHelpers.observeNonNull(this, owner, action)

val <T> LiveData<T>.nonNullValue: T
    get() = CommonHelpers.nonNullValue(this)
