/*
 * Base for GATT operations: a subclass implements execute and sets a Mode, while the base keeps
 * the owning connection, an optional target characteristic, a start time and an attempt count. All
 * GATT access goes through getGatt, which gives null when the connection or its gattHolder is
 * missing. checkGattReady turns that null into an IllegalStateException, and getDeviceAddress
 * turns it into an empty string.
 */
package com.weldefen.blegenericmodule.ble.gattOperations;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

public abstract class GattOperationBase {
  public abstract void execute();
  
  public long startTime;
  
  public enum Mode {
    NONE, CONNECT, SERVICE_DISCOVERY, BOND, READ, WRITE, READ_RSSI, ENABLE_NOTIFY, DISABLE_NOTIFY, CONNECTION_PRIORITY, MTU;
  }
  
  public int attemptCount = 2;
  
  public Mode mode = Mode.NONE;
  
  @Nullable
  public final BluetoothGattCharacteristic characteristic;
  
  public final AbstractHearingAidBle connection;
  
  public GattOperationBase(@NonNull AbstractHearingAidBle connection, @NonNull BluetoothGattCharacteristic characteristic) {
    this.characteristic = characteristic;
    this.connection = connection;
  }
  
  public void checkGattReady() {
    if (getGatt() == null)
      throw new IllegalStateException("GATT cannot be null"); 
  }
  
  public String getDeviceAddress() {
    return (getGatt() != null) ? getGatt().getDevice().getAddress() : "";
  }
  
  /**
   * For operations without a target characteristic; characteristic stays null, so subclasses must
   * check it before use.
   */
  public GattOperationBase(@NonNull AbstractHearingAidBle connection) {
    this.characteristic = null;
    this.connection = connection;
  }
  
  @Nullable
  public GattWrapper getGatt() {
    return (this.connection != null && this.connection.gattHolder != null) ? this.connection.gattHolder : null;
  }
  
  @Override
  public String toString() {
    return super.toString();
  }
}
