package com.ixtatix.remotecontrol.presentation.lorranor

import app.hearingaid.events.HearingAidEvent.BondingStateChangedEvent
import com.ixtatix.ble.BleServiceRepository
import io.reactivex.Flowable

/**
 * The Bluetooth pairing (bonding) events of either hearing aid: the tinnitus advanced-options sheet
 * closes on the first one (BleServiceRepository.bluetoothIsPairedEvents, read from its event bridge).
 */
fun BleServiceRepository.bluetoothIsPairedEvents(): Flowable<BondingStateChangedEvent> =
    eventBridge.leftBondingStateFlow.mergeWith(eventBridge.rightBondingStateFlow)
