package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

/**
 * Receives the Bluetooth adapter state broadcasts and keeps the enabled state as a stream: it starts
 * with the adapter's state when the monitor is made and emits on every change to on or off.
 * RealBluetoothStateRepository registers it with its {@link #intentFilter}.
 */
public final class BluetoothStateMonitor extends BroadcastReceiver {
    public final Context context;
    public IntentFilter intentFilter;
    private final BehaviorProcessor<Boolean> enabled;
    public final Flowable<Boolean> enabledFlowable;

    public BluetoothStateMonitor(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        this.enabled = BehaviorProcessor.createDefault(adapter != null && adapter.isEnabled());
        this.enabledFlowable = enabled.onBackpressureLatest().distinctUntilChanged();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            enabled.onNext(true);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            enabled.onNext(false);
        }
    }
}
