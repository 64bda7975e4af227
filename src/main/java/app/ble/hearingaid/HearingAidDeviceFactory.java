/*
 * Builds GenericHearingAidBle instances for a given side. The listeners, settings, storage,
 * context, profile and required data are supplied once at construction and shared by every device.
 * Each device gets its own StepProgress, the current time as its start stamp, and the factory's
 * connectTimeout at the moment of creation.
 */
package app.ble.hearingaid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pairing3.PairingObserver;
import c.i.a.a.audible.scan.VendorBrandResolver;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.gatt.operations.QueueListener;
import c.i.a.a.prefs.LocationPrefs;
import app.connection.profile.HearingAidProfile;
import app.connection.task.StepProgress;
import app.ble.generic.storage.StorageProvider;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

import java.util.concurrent.TimeUnit;

public class HearingAidDeviceFactory {

    public final PairingObserver eventListener;
    public final LocationPrefs connectionSettings;
    public final StorageProvider storage;
    public final Context context;
    public final HearingAidProfile deviceConfig;
    public final VendorBrandResolver timing;
    @NonNull
    public final CombinedHearingAidListener callbacks;
    /**
     * Not final, so each device receives whatever value is set when createDevice runs.
     */
    public CharacteristicUuidProvider.MinimumRequiredData requiredData;
    /**
     * Defaults to 1000 ms. It is read on each createDevice call, so a change affects only devices
     * created afterwards.
     */
    public long connectTimeout = TimeUnit.SECONDS.toMillis(1);

    public HearingAidDeviceFactory(@NonNull final LocationPrefs connectionSettings,
                            @NonNull final StorageProvider storage,
                            @NonNull final Context context,
                            @NonNull final HearingAidProfile deviceConfig,
                            @NonNull final VendorBrandResolver timing,
                            @NonNull final PairingObserver eventListener,
                            @NonNull final CombinedHearingAidListener callbacks,
                            @NonNull final CharacteristicUuidProvider.MinimumRequiredData requiredData) {
        this.eventListener = eventListener;
        this.connectionSettings = connectionSettings;
        this.storage = storage;
        this.context = context;
        this.deviceConfig = deviceConfig;
        this.timing = timing;
        this.callbacks = callbacks;
        this.requiredData = requiredData;
    }

    /**
     * The scan result and BluetoothDevice may be null; they, the GATT wrapper and the command
     * queue are passed through unchanged.
     */
    public GenericHearingAidBle createDevice(@NonNull final HearingAidSide side, @Nullable ScanResult scanResult, @Nullable BluetoothDevice gatt, ConnectType connectionCategory, @NonNull GattCallbackWrapper gattWrapper, QueueListener commandQueue) {
        return new GenericHearingAidBle(
                side,
                eventListener,
                connectionSettings,
                storage,
                scanResult,
                gatt,
                new StepProgress(),
                connectionCategory,
                System.currentTimeMillis(),
                connectTimeout,
                gattWrapper,
                commandQueue,
                context,
                deviceConfig,
                timing,
                callbacks,
                requiredData);
    }

}
