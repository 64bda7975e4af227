package app.ble.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;

import app.pairing3.HearingAidController;
import app.pairing3.ScanResultHandler;
import c.i.a.a.audible.scan.VendorBrandResolver;
import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GenericHearingAidBle;
import app.ble.hearingaid.HearingAid;
import app.hearingaid.listener.ScanningListener;
import app.gatt.operations.ConnectOperation;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.vendor.VendorInfo;

import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.ScanningState;
import com.telvotro.ble.domain.VendorBrand;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a service-filtered BLE scan with three timers: an end check that stops the platform scan
 * once a generic BLE device is known and connects disconnected ones, a start check that restarts
 * it, and a periodic RSSI report. `scanning` gates result handling and restarts. `rssiActive`
 * marks a started platform scan.
 */
public class BleScanner {

    // Period of the RSSI update timer
    private static final long SCAN_PERIOD_MS = 6 * 1000;

    /**
     * Static, so it is shared by every scanner. It keeps the RSSI lookup and the hand-off of a new
     * result together.
     */
    public static final Object scanLock = new Object();
    public final AtomicBoolean scanning = new AtomicBoolean();
    public final AtomicBoolean rssiActive = new AtomicBoolean();

    @NonNull
    public final BluetoothAdapter bluetoothAdapter;

    @NonNull
    public final ScanningListener statusListener;

    @NonNull
    public final HearingAidRegistry registry;

    public final ScanOwner owner;

    /**
     * Last mode given to startScanning2. Restarts from the start check and after a scan failure
     * reuse it.
     */
    public int scanMode = 0;

    public Timer startCheckTimer;
    public Timer endCheckTimer;
    public Timer rssiTimer;
    public boolean rssiUpdated;

    public BleScanner(@NonNull BluetoothAdapter bluetoothAdapter, @NonNull ScanningListener scanningListener, @NonNull HearingAidRegistry registry, @NonNull ScanOwner owner) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.statusListener = scanningListener;
        this.registry = registry;
        this.owner = owner;
    }

    /**
     * Schedules a newly created {@link ScanStartCheckTask} for execution after a specified
     * period of time.
     */
    public static void schedulePostScanStartCheck(BleScanner scanner, long delayMs) {

        String.format("postScanStartCheck()");

        // You need to schedule a new task every time
        ScanStartCheckTask task = new ScanStartCheckTask(scanner);

        // Created lazily and reused. Cancelling nulls it, so the next schedule builds a fresh
        // Timer, because a cancelled Timer rejects new tasks.
        if (scanner.startCheckTimer == null) {
            scanner.startCheckTimer = new Timer();
        }

        scanner.startCheckTimer.schedule(task, delayMs);
    }

    /**
     * Stops scanning for BLE devices
     *
     * @param clearDevices Whether to clear the list of currently discovered devices.
     */
    public void stopScanning3(final boolean clearDevices) {

        synchronized (this) {
            // Cancelled first so the start check cannot restart the scan being stopped.
            cancelStartCheck();

            if (endCheckTimer != null) {
                endCheckTimer.cancel();
                // While the timer is still being run after it is canceled. Its actions will not run.
                // In addition, purge is called to remove bookkeeping so that the timer can be garbage
                // collected before the timer fires.
                endCheckTimer.purge();
                endCheckTimer = null;
            }
        }

        stopLeScan(clearDevices);
        // Devices rejected during this scan are reconsidered in the next one.
        synchronized (this.ignoredAddresses) {
            this.ignoredAddresses.clear();
        }

        scanning.set(false);
        statusListener.onScanningStateChanged(ScanningState.SCANNING_STOPPED);
    }


    /**
     * For performing actions after the scan is started.
     * Once a generic BLE hearing aid has been discovered, the scan is stopped, disconnected
     * generic devices are connected and a scan start check is scheduled.
     * Otherwise the check is repeated after a second.
     */
    public final void schedulePostScanEndCheck(final long delayMs) {

        String.format("postScanEndCheck()");

        if (endCheckTimer == null) {
            endCheckTimer = new Timer();
        }
        final Timer timer = endCheckTimer;

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (BleScanner.this) {
                    // A check whose timer was cancelled or replaced does nothing.
                    if (endCheckTimer != timer) {
                        return;
                    }
                    boolean devicesDiscovered = false;
                    // Any generic BLE device in the registry counts, connected or not.
                    for (HearingAid device : registry.devicesByAddress.values()) {
                        if (device instanceof GenericHearingAidBle) {
                            devicesDiscovered = true;
                            break;
                        }
                    }
                    // Without one, the check repeats every second until a device appears or
                    // stopScanning3 cancels the timer.
                    if (devicesDiscovered) {

                        // Only the platform scan stops. `scanning` stays set, so the start check below
                        // can restart it.
                        stopLeScan(false);

                        ScanResultHandler owner = ((ScanResultHandler) BleScanner.this.owner);

                        HearingAid[] norveRo = owner.manager.connectionRegistry.getDevices();
                        for (HearingAid hearingAid : norveRo) {
                            AbstractHearingAidBle hab = ((AbstractHearingAidBle) hearingAid);
                            // Only disconnected generic devices get a connect operation. The cast
                            // requires every listed device to extend AbstractHearingAidBle.
                            if (hab.getConnectionState().equals(ConnectionState.DISCONNECTED)) {
                                if (hab instanceof GenericHearingAidBle) {
                                    OperationQueue queue = owner.manager.connectionManager;
                                    ConnectOperation operation = new ConnectOperation((GenericHearingAidBle) hab);
                                    // Connects run on the queue's executor, not on the timer thread.
                                    queue.executor.submit(new OperationRunner(queue, operation));
                                }
                            }
                        }

                        // The start check then polls every second until no operations are pending.
                        schedulePostScanStartCheck(BleScanner.this, 2000);
                    } else {
                        // restart this timer
                        schedulePostScanEndCheck(1000);
                    }
                }
            }
        };
        // You need to schedule a new task every time
        timer.schedule(timerTask, delayMs);
    }

    public boolean isScanning() {
        return scanning.get();
    }


    public final void stopLeScan(boolean clearDevices) {

        // Everything below, including clearing devices, is skipped when no platform scan is
        // running. clearDevices then has no effect.
        if (rssiActive.get()) {
            try {
                BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                if (bluetoothLeScanner != null) {
                    // Pending batched results are delivered before stopping. Both calls must use
                    // the callback that started the scan.
                    bluetoothLeScanner.flushPendingScanResults(scanCallback);
                    bluetoothLeScanner.stopScan(scanCallback);
                }
            } catch (IllegalStateException ex) {
                // thrown when the adapter is not on; ignored
            }

            // Cleared even if stopping threw, so a later start does not see a running scan.
            rssiActive.set(false);

            String.format("stopRssiUpdateTimer()");

            if (rssiTimer != null) {

                rssiTimer.cancel();
                // While the timer is still being run after it is canceled. Its actions will not run.
                // In addition, purge is called to remove bookkeeping so that the timer can be garbage
                // collected before the timer fires.
                rssiTimer.purge();
                rssiTimer = null;
            }

            ScanResultHandler owner = (ScanResultHandler) this.owner;
            if (clearDevices) {
                owner.manager.clearNorveRo();
            }

            owner.manager.connectionManager.stopCommandTimeout();
        }
        String.format("Returning from stopScanning()");
    }

    /**
     * Stops the timer that calls scan start checks
     */
    public final void cancelStartCheck() {
        if (startCheckTimer != null) {
            startCheckTimer.cancel();
            // While the timer is still being run after it is canceled. Its actions will not run.
            // In addition, purge is called to remove bookkeeping so that the timer can be garbage
            // collected before the timer fires.
            startCheckTimer.purge();
            startCheckTimer = null;
        }
    }

    /**
     * Starts BLE scanning when the adapter is on, stopping a running scan first.
     * While the adapter is turning on, Bluetooth is disabled instead.
     */
    @SuppressLint("MissingPermission")
    public final synchronized void startScanning2(final int scanMode, final boolean clearDevices) {

        cancelStartCheck();

        int bluetoothState = bluetoothAdapter.getState();
        // Only STATE_ON proceeds. STATE_TURNING_ON disables the adapter, and every other state
        // returns without scanning or notifying.
        if (bluetoothState != BluetoothAdapter.STATE_ON) {
            if (bluetoothState == BluetoothAdapter.STATE_TURNING_ON) {
                String.format("startScanning(), disabling BT to bring the app back into a consistent state");
                bluetoothAdapter.disable();
            }
            return;
        }

        if (rssiActive.get()) {
            String.format("innerStartScanning(), already scanning...");
        }

        // A running scan is stopped first. Starting again with the same callback would fail with
        // error 1.
        stopLeScan(clearDevices);
        rssiActive.set(false);

        if (clearDevices) {
            ((ScanResultHandler) owner).manager.clearNorveRo();
        }

        this.scanMode = scanMode;

        // Set before the mode check, so it is true even when no platform scan starts.
        rssiActive.set(true);

        ScanResultHandler owner = ((ScanResultHandler) this.owner);

        // The platform scan, end check and RSSI timer start only in BLE mode.
        if (owner.manager.operationState.mode == OperationMode.BLE) {
            owner.manager.hearingAidPair.clear();
            owner.manager.startBackgroundSync();

            startLeScan(scanMode);
            // First end check after 6 s.
            schedulePostScanEndCheck(6000);

            // An existing timer is kept and not rescheduled. stopLeScan nulls it when the scan
            // stops.
            if (rssiTimer == null) {
                rssiTimer = new Timer();

                // First report after 6 s, then every 6 s at a fixed rate.
                rssiTimer.scheduleAtFixedRate(new RssiUpdateTask(this), SCAN_PERIOD_MS, SCAN_PERIOD_MS);
            } else {
                String.format("mRssiUpdateTimer was already started!");
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final void startLeScan(final int scanMode) {

        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(scanMode)
                .build();

        List<ScanFilter> scanFilters = new ArrayList<>(1);

        // Only advertisements carrying this service UUID are delivered.
        ScanFilter scanFilter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("7d74f4bd-c74a-4431-862c-cce884371592"))
                .build();
        scanFilters.add(scanFilter);

        // The same callback instance is used to flush and stop the scan
        bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, scanCallback);

        String.format("startScanning(), scanning started");
    }

    public final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanFailed(final int errorCode) {
            super.onScanFailed(errorCode);

            // Error 1 is SCAN_FAILED_ALREADY_STARTED. The scan is restarted with devices cleared,
            // and any other error disables the adapter.
            if (errorCode == 1) {
                String.format("onScanFailed(): Stopping and re-starting BLE scanning");
                startScanning2(scanMode, true);
            } else {
                bluetoothAdapter.disable();
            }
        }

        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);

            // Results that arrive while `scanning` is false are dropped.
            if (isScanning()) {

                BluetoothDevice device = result.getDevice();

                synchronized (ignoredAddresses) {
                    // Ignored addresses stay skipped until stopScanning3 clears the list.
                    if (ignoredAddresses.contains(device.getAddress())) {
                        return;
                    }
                }

                // Unless all vendors are allowed, devices of unsupported vendor brands are ignored
                HearingAidController manager = ((ScanResultHandler) owner).manager;
                boolean ignore = false;
                // With an empty supportedVendors list, every device is ignored.
                if (!manager.allowAllVendors) {
                    VendorBrandResolver resolver = manager.characteristicProvider;
                    VendorBrand brand = resolver.getVendorBrand(result);
                    boolean supported = false;
                    for (VendorInfo vendor : resolver.filters) {

                        if (brand == vendor.brand) {
                            supported = true;
                            break;
                        }
                    }
                    if (!supported) {
                        ignore = true;
                    }
                }
                if (ignore) {
                    ignoreDevice(result.getDevice());
                    return;
                }

                synchronized (scanLock) {
                    // A known address only gets its RSSI and timestamp refreshed and is flagged
                    // for RssiUpdateTask. An unknown address goes to the owner.
                    if (registry.updateRssi(result.getDevice().getAddress(), result.getRssi())) {
                        rssiUpdated = true;
                    } else {
                        ((ScanResultHandler) owner).onScanResult(result);
                    }
                }
            }
        }
    };

    /**
     * Guarded by its own monitor, not by scanLock or the scanner.
     */
    public final List<String> ignoredAddresses = new ArrayList<>();

    public void ignoreDevice(BluetoothDevice device) {
        synchronized (this.ignoredAddresses) {
            this.ignoredAddresses.add(device.getAddress());
        }
    }
}
