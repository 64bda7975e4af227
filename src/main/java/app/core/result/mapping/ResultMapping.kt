package app.core.result.mapping

import app.common.Result2
import io.reactivex.Single

/**
 * Wraps the mapped value of this Single in a [Result2.Success], or its error in a [Result2.Failure],
 * so that a failed load reaches the subscriber as a value.
 */
fun <T, R> Single<T>.mapToResult(mapper: (T) -> R): Single<Result2<R>> =
    map<Result2<R>> { Result2.Success(mapper(it)) }
        .onErrorReturn { Result2.Failure(it) as Result2<R> }
