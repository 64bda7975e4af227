/*
 * Identity predicate that lets only true values pass a filter.
 */
package com.ixtatix.remotecontrol.repository.bleService

internal object BoosterStateFilter : (Boolean) -> Boolean {

    override fun invoke(value: Boolean) = value
}
