package sim.hearingaid;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import app.di.component.GraphTestApp;
import com.ixtatix.ble.HearingAidManagerService;
import org.robolectric.Robolectric;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Puts {@link SimulatedHearingAid}s on the air of Robolectric's Bluetooth shadows: Bluetooth on,
 * each aid a remote device (name, bond state, ASHA UUID when bonded), its advertisement delivered to
 * the app's BLE scans, and each GATT connection the app opens to it joined to the aid's database.
 * <p>
 * Use with {@code @Config(shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})}
 * (see {@link #SHADOWS}).
 */
public final class SimulatedHearingAidRig {

    public static final Class<?>[] SHADOWS = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class};

    /** GATT connections the app opened to aids out of range: they come up when the aid is on the air again. */
    private static final Map<SimulatedHearingAid, List<BluetoothGatt>> WAITING = Collections.synchronizedMap(new WeakHashMap<>());

    private SimulatedHearingAidRig() {
    }

    public static BluetoothAdapter adapter(Context context) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager != null && manager.getAdapter() != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /** Bluetooth on and the aids known to the phone: bonded ones among the bonded devices. */
    public static void install(Context context, SimulatedHearingAid... aids) {
        BluetoothAdapter adapter = adapter(context);
        ShadowBluetoothAdapter shadowAdapter = shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        shadowAdapter.setState(BluetoothAdapter.STATE_ON);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices() == null ? new HashSet<BluetoothDevice>() : adapter.getBondedDevices());
        for (SimulatedHearingAid aid : aids) {
            aid.putOnAir();
            BluetoothDevice device = adapter.getRemoteDevice(aid.address);
            ShadowBluetoothDevice shadowDevice = shadowOf(device);
            shadowDevice.setName(aid.name);
            shadowDevice.setBondState(aid.bonded ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
            shadowDevice.setCreatedBond(true);
            if (aid.bonded) {
                shadowDevice.setUuids(new ParcelUuid[]{new ParcelUuid(SimulatedHearingAid.SERVICE_ASHA)});
                bonded.add(device);
            }
            shadowDevice.setGattConnectionInterceptor(gatt -> connect(gatt, aid));
        }
        shadowAdapter.setBondedDevices(bonded);
    }

    /** The aid advertises: future scans find it, and so do the scans running now. */
    public static void advertise(Context context, SimulatedHearingAid aid) {
        aid.putOnAir();
        List<BluetoothGatt> waiting = WAITING.remove(aid);
        if (waiting != null) {
            for (BluetoothGatt gatt : waiting) {
                if (!((ShadowBluetoothGatt) Shadow.extract(gatt)).isClosed()) {
                    connect(gatt, aid);
                }
            }
        }
        BluetoothAdapter adapter = adapter(context);
        BluetoothDevice device = adapter.getRemoteDevice(aid.address);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(aid.advertisement()), aid.rssi,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams params : scanner.getActiveScans()) {
            if (params.scanCallback() == null) {
                continue;
            }
            boolean matches = params.scanFilters() == null || params.scanFilters().isEmpty();
            if (!matches) {
                for (ScanFilter filter : params.scanFilters()) {
                    matches |= filter.matches(result);
                }
            }
            if (matches) {
                params.scanCallback().onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** The aid goes out of range: an open link reports the disconnection; new links wait until it advertises again. */
    public static void goOutOfRange(Context context, SimulatedHearingAid aid) {
        aid.takeOffAir();
        for (BluetoothGatt gatt : openGatts(context, aid)) {
            ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
            shadowGatt.notifyDisconnection(aid.address);
        }
    }

    private static Iterable<BluetoothGatt> openGatts(Context context, SimulatedHearingAid aid) {
        BluetoothDevice device = adapter(context).getRemoteDevice(aid.address);
        return shadowOf(device).getBluetoothGatts();
    }

    private static void connect(BluetoothGatt gatt, SimulatedHearingAid aid) {
        if (SimulatedHearingAid.find(aid.address) != aid) {
            WAITING.computeIfAbsent(aid, a -> new ArrayList<>()).add(gatt);
            return;
        }
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        for (BluetoothGattService service : aid.getServices()) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    shadowGatt.allowCharacteristicNotification(characteristic);
                }
            }
        }
        shadowGatt.setRssi(aid.rssi);
        aid.connect((characteristic, value) -> {
            BluetoothGattCallback callback = shadowGatt.getGattCallback();
            if (callback != null) {
                callback.onCharacteristicChanged(gatt, characteristic, value);
            }
        });
        // The link comes up after connectGatt has returned, as on a phone.
        new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(aid.address));
    }

    /** The BLE service bound as the system binds it, injected from the graph. */
    public static void bindService(GraphTestApp app) {
        HearingAidManagerService service = Robolectric.buildService(HearingAidManagerService.class).get();
        app.graph().dispatcher().inject(service);
        IBinder binder = service.onBind(new Intent(app, HearingAidManagerService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, HearingAidManagerService.class), binder);
        app.graph().ble().hearingAidServiceConnector().start();
    }

    /** Runs the main looper until the condition holds (at most 40 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
