/*
 * Exposes a StateHolder's state as a no-argument Kotlin mutable property reference, so reflective
 * or delegated access reads and writes that field directly.
 */
package com.ixtatix.streaming.domain

import app.hearingaid2.BandGainEntity
import app.state.StateHolder
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Mutable reference to [StateHolder.state], the user's last streaming-equalizer setting. */
class LastUserSettingProperty(receiver: StateHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as StateHolder).state

    /**
     * The cast throws for null or for any value that is not a BandGainEntity.
     */
    override fun set(value: Any?) {
        (receiver as StateHolder).state = value as BandGainEntity
    }

    override val name: String get() = "state"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(StateHolder::class.java)

    override fun getSignature(): String = "getUserEqualizer()Lcom/ixtatix/domain/BandGainEntity;"
}
