/*
 * Formats bearer tokens and retries Singles for the trigger requests.
 */
@file:JvmName("IftttTriggerModelKt")

package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt.RetryWhenMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * For example, the token "abc" becomes "Bearer abc".
 */
val bearerToken: (String) -> String = { token -> "Bearer $token" }

/**
 * Retry timing is delegated to RetryWhenMapper with the given delay; if times is zero the range is
 * empty, so nothing is emitted and firstOrError fails with NoSuchElementException.
 */
fun <T : Any> Single<T>.retryWhenWithRange(
    times: Int,
    delay: Long
): Single<T> {
    // Each emission is paired with an attempt number from 1 to [times]
    return toObservable().zipWith(
        Observable.range(1, times),
        BiFunction { value: T, retryCount: Int -> value to retryCount }
    ).retryWhen(RetryWhenMapper<Any, Any>(delay) as io.reactivex.functions.Function<Observable<Throwable>, io.reactivex.ObservableSource<*>>).map { (value, _) -> value }.firstOrError()
}
