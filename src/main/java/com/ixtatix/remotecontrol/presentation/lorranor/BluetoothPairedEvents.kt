package com.ixtatix.remotecontrol.presentation.lorranor

import app.hearingaid.events.HearingAidEvent.BondingStateChangedEvent
import com.ixtatix.ble.BleServiceRepository
import io.reactivex.Flowable

/**
 * The Bluetooth pairing (bonding) events of either hearing aid from now on: the tinnitus
 * advanced-options sheet closes on the first one (BleServiceRepository.bluetoothIsPairedEvents,
 * read from its event bridge). The bridge keeps each side's last bonding state; that replayed
 * value is an earlier pairing, so it is skipped.
 */
fun BleServiceRepository.bluetoothIsPairedEvents(): Flowable<BondingStateChangedEvent> =
    Flowable.merge(eventBridge.leftBondingState.skip(1), eventBridge.rightBondingState.skip(1))
        .ofType(BondingStateChangedEvent::class.java)
