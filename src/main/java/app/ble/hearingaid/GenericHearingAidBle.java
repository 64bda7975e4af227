/*
 * Provides a minimal BLE hearing aid with unknown device compatibility, built through the
 * scan-result or bonded-device constructor of AbstractHearingAidBle. That base class chooses the
 * device and handles connection scheduling and teardown. This type reports itself as never paired.
 * Each of its other overrides, covering programs, pairing, the bonded-device list, streaming
 * devices and GATT results, throws IllegalStateException. It can hold and schedule a connection,
 * but any characteristic or descriptor result routed to it fails.
 */
package app.ble.hearingaid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.i.a.a.audible.scan.VendorBrandResolver;
import app.connection.profile.HearingAidProfile;
import app.connection.task.StepProgress;
import app.ble.generic.storage.StorageProvider;

import app.gatt.operations.QueueListener;
import app.hearingaid.listener.CombinedHearingAidListener;
import c.i.a.mac.MacAddress;
import app.pairing3.PairingObserver;
import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

import java.util.Collection;

public class GenericHearingAidBle extends AbstractHearingAidBle
{
	public GenericHearingAidBle(HearingAidSide side, PairingObserver pairingObserver,
	                            LocationPrefs storage, StorageProvider storageProvider, @Nullable ScanResult scanResult, @Nullable BluetoothDevice bondedDevice, @NonNull StepProgress progress, @NonNull ConnectType connectType,
	                            long connectTime, long connectRetryDelay, @NonNull GattCallbackWrapper callbackWrapper,
	                            @NonNull QueueListener commandQueue, @NonNull Context context,
	                            @NonNull HearingAidProfile profile, @NonNull VendorBrandResolver vendorBrandResolver,
	                            @NonNull CombinedHearingAidListener justLogger,
	                            @NonNull CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData)
	{
		// The LocationPrefs parameter named storage becomes the base class's locationPrefs.
		// progress is passed after context, not in its position here. DeviceCompatibility.UNKNOWN
		// is fixed for every instance.
		super(side
				, pairingObserver
                , storage
				, storageProvider
				, scanResult
				, bondedDevice
				, connectType
				, connectTime
				, connectRetryDelay
				, callbackWrapper
				, commandQueue
				, context
				, progress
				, profile
                , DeviceCompatibility.UNKNOWN
                , vendorBrandResolver
                , justLogger
				, minimumRequiredData);
	}

	@Override
	public boolean isPairingAllowed()
	{
		// Pairing is refused by an exception rather than by returning false, so callers must not
		// ask this type.
		throw new IllegalStateException("isSysaZoAddressesDownloadFinished() must not be called on HearingAidBleGeneric!");
	}

	@Override
	public void sendBondingRequest()
	{
		throw new IllegalStateException("pollSysaZo() must not be called on HearingAidBleGeneric!");
	}

	@Nullable
	@Override
	public String getSelectedProgramId()
	{
		// The message appends toString so the failing instance can be identified.
		throw new IllegalStateException("getSelectedProgramIdUuid() must not be called on HearingAidBleGeneric! [" + this + "]");
	}

	@Override
	public void onCharacteristicWrite2(@NonNull BluetoothGattCharacteristic characteristic, int status, @NonNull GattCallbackWrapper.CharacteristicWriteCallback characteristicWriteCallback)
	{
		// The base class's handleCharacteristicWrite forwards here, so any write result routed to
		// this object throws; the read, changed and descriptor handlers below behave the same way.
		throw new IllegalStateException("onCharacteristicWrite() must not be called on HearingAidBleGeneric! [" + this + "]");
	}

	@Override
	public void onCharacteristicChanged2(@NonNull BluetoothGattCharacteristic characteristic, byte[] value, int status)
	{
		throw new IllegalStateException("onCharacteristicChanged() must not be called on HearingAidBleGeneric! [" + this + "]");
	}

	@Override
	public Collection<MacAddress> getBondedDevices()
	{
		// Reading the bonded-device list, removing an entry and writing a streaming device are all
		// unsupported here and throw.
		throw new IllegalStateException("getSysaZoAddresses() must not be called on HearingAidBleGeneric!");
	}

	@Override
	public void onCharacteristicRead2(@NonNull BluetoothGattCharacteristic characteristic, byte[] characteristicValue, int status)
	{
		throw new IllegalStateException("onCharacteristicRead() must not be called on HearingAidBleGeneric! [" + this + "]");
	}

	@Override
	public void removeBondedDevice(MacAddress address)
	{
		throw new IllegalStateException("removeStreamingDevice() must not be called on HearingAidBleGeneric!");
	}

	@Override
	public void writeStreamingDevice(MacAddress address)
	{
		throw new IllegalStateException("changeStreamingDeviceTo() must not be called on HearingAidBleGeneric!");
	}

	@Override
	public Boolean isPaired()
	{
		// The base class's GATT service UUID check is replaced by a constant false, so this type
		// never counts as paired, even with a connection open.
		return Boolean.FALSE;

	}

    @Override
    public void onDescriptorChanged2(@NonNull BluetoothGattDescriptor descriptor, int status)
    {
        throw new IllegalStateException("onDescriptorChanged() must not be called on HearingAidBleGeneric! [" + this + "]");
    }
}
