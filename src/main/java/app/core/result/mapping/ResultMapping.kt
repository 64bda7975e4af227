package app.core.result.mapping

import app.common.Result2
import app.results.FailureMapper
import app.results.LambdaMapper
import app.results.SuccessMapper
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Wraps the mapped value of this Single in a [Result2.Success], or its error in a [Result2.Failure],
 * so that a failed load reaches the subscriber as a value.
 */
fun <T, R> Single<T>.mapToResult(mapper: (T) -> R): Single<Result2<R>> =
    map(LambdaMapper<T, R>(mapper)).map(SuccessMapper.instance as Function<R, Result2<R>>)
        .onErrorReturn(FailureMapper.instance as Function<Throwable, Result2<R>>)
