package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

/**
 * Receives the Bluetooth adapter state broadcasts and keeps the enabled state as a stream: each
 * subscriber starts with the adapter's state when it subscribes (not a state read when the monitor
 * was made, which a later change without a broadcast yet would contradict) and gets every change to
 * on or off. RealBluetoothStateRepository registers it with its {@link #intentFilter}.
 */
public final class BluetoothStateMonitor extends BroadcastReceiver {
    public final Context context;
    public IntentFilter intentFilter;
    private final PublishProcessor<Boolean> enabled = PublishProcessor.create();
    public final Flowable<Boolean> enabledFlowable;

    public BluetoothStateMonitor(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        this.enabledFlowable = Flowable.defer(() -> enabled.onBackpressureLatest()
                .startWith(adapter != null && adapter.isEnabled())).distinctUntilChanged();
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
