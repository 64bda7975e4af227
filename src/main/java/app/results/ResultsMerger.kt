/*
 * Unwraps an array of results by calling getOrThrow on each, so the first failure throws, and
 * returns the values as a list cast to R.
 */
package app.results

import app.common.Result2 as Result
import io.reactivex.functions.Function

class ResultsMerger<T, R> private constructor() : Function<Array<Any?>, R> {
    override fun apply(results: Array<Any?>): R {
        return results
            .map { it as Result<T> }
            .map { it.getOrThrow() }
            .let { it as R }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance = ResultsMerger<Any, Any>()
    }
}
