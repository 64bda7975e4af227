package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import g0.j.a.l;
import g0.j.b.g;

/**
 * Broadcast receiver which passes Bluetooth adapter state change broadcasts on to callbacks.
 *
 * onEnabledChanged is called when Bluetooth gets enabled or disabled; onStateChanged is called
 * with every received state value, or with Integer.MIN_VALUE when the broadcast carries none.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {

  public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onEnabledChanged;
  public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onStateChanged;

  public BluetoothStateReceiver() {
    // A mask of 3 sets both bits, so both callbacks are null and this receiver reacts to
    // broadcasts without calling anything.
    this(null, null, 3);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    g.d(context, "context");
    g.d(intent, "intent");

    String action = intent.getAction();

    // A broadcast without an action is ignored, so neither callback runs.
    if (action == null) return;

    switch (action) {
      case "android.bluetooth.adapter.action.STATE_CHANGED":

        // Integer.MIN_VALUE is the default getIntExtra returns when the extra is absent, so it
        // marks a broadcast without a state.
        int state = intent.getIntExtra(
            "android.bluetooth.adapter.extra.STATE",
            Integer.MIN_VALUE);

        if (state == Integer.MIN_VALUE) {
          // The broadcast carries no state; the missing value is still passed on below.
        } else if (state == BluetoothAdapter.STATE_OFF) {
          if (onEnabledChanged != null) {
            onEnabledChanged.invoke(false);
          }
        } else if (state == BluetoothAdapter.STATE_ON) {
          if (onEnabledChanged != null) {
            onEnabledChanged.invoke(true);
          }
        }

        // Runs after onEnabledChanged, for every state including intermediate ones and the
        // Integer.MIN_VALUE marker.
        if (onStateChanged != null) {
          onStateChanged.invoke(state);
        }
    }
  }

  public static final BluetoothStateReceiver Companion = null;
  public static final IntentFilter FILTER = new IntentFilter();

  /**
   * Bit 1 of i drops the first callback, bit 2 drops the second one.
   */
  public BluetoothStateReceiver(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> function,
                                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> function2, int i) {

    // For example, i = 2 keeps function and drops function2.
    function = (i & 1) != 0 ? null : function;
    function2 = (i & 2) != 0 ? null : function2;
    this.onEnabledChanged = function;
    this.onStateChanged = function2;
  }

  static {
    // Matches only the one action onReceive handles.
    final IntentFilter filter = BluetoothStateReceiver.FILTER;
    filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
  }

}
