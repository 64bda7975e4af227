/*
 * Each call returns a new Failure wrapping StreamingDeviceRemovalTimeOut; removeSettings uses it
 * as the value to fall back on after its timeout.
 */
package app.devices.pairing;

import app.common.Result2;

import com.ixtatix.sysazo.error.StreamingDeviceRemovalTimeOut;

import java.util.concurrent.Callable;

public final class RemovalTimeoutCallable<V> implements Callable {

    public static final RemovalTimeoutCallable INSTANCE = new RemovalTimeoutCallable<>();

    @Override
    public Object call() {
        return new Result2.Failure(new StreamingDeviceRemovalTimeOut());
    }
}
