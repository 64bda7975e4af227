@file:JvmName("Throttle")

package app.util.view.ext.click.listener.throttle

import android.view.View
import app.results.DebouncedClickListener
import app.util.helpers.DEBOUNCE_INTERVAL_MILLIS

/** Clicks closer than [interval] ms to the last accepted one are dropped. */
fun View.setOnThrottledClickListener(interval: Long = DEBOUNCE_INTERVAL_MILLIS, onClick: () -> Unit) =
    setOnClickListener(DebouncedClickListener(interval, onClick))
