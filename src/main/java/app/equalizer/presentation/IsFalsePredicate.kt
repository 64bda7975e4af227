package app.equalizer.presentation

import io.reactivex.functions.Predicate

/**
 * Passes only false (for example "streaming is no longer active").
 */
object IsFalsePredicate : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean = !value
}
