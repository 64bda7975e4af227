package app.lorranor.favourites;

import app.hearingaid2.Device;
import app.hearingaid2.DeviceConnection;
import kotlin.NoWhenBranchMatchedException;

/**
 * Turns a connection status into one Completable that finishes when initialization does. A mono
 * connection initializes its single device. A stereo connection initializes the left and right
 * devices and merges the two Flowables. In both cases ignoreElements drops the emitted devices and
 * keeps only completion or error.
 */
public final class ConnectionStatusMapper<T, R> implements e0.b.a0.h {
    public final LorranorDeviceInitializer deviceModel;

    public ConnectionStatusMapper(LorranorDeviceInitializer lorranorDeviceInitializer) {
        this.deviceModel = lorranorDeviceInitializer;
    }

    @Override
    public Object apply(Object o) {
        DeviceConnection deviceConnection = (DeviceConnection) o;
        g0.j.b.g.d(deviceConnection, "pairStatus");
        io.reactivex.Completable completable;
        if (deviceConnection instanceof DeviceConnection.MonoConnection) {
            io.reactivex.Flowable initialization = this.deviceModel.initializeDevice(deviceConnection.device);
            // throw null raises NullPointerException if initializeDevice returned null.
            if (initialization == null) {
                throw null;
            }
            completable = initialization.ignoreElements();
        } else {
            if (!(deviceConnection instanceof DeviceConnection.StereoConnection)) {
                // Any DeviceConnection that is neither mono nor stereo fails here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            LorranorDeviceInitializer lorranorDeviceInitializer = this.deviceModel;
            DeviceConnection.StereoConnection stereoConnection = (DeviceConnection.StereoConnection) deviceConnection;
            Device component1 = stereoConnection.left;
            Device component2 = stereoConnection.right;
            // mergeWith subscribes to both sides together and completes only after both complete.
            // An error from either side fails the whole Completable.
            io.reactivex.Flowable<Device> initialization = lorranorDeviceInitializer.initializeDevice(component1)
                    .mergeWith(lorranorDeviceInitializer.initializeDevice(component2));
            if (initialization == null) {
                throw null;
            }
            completable = initialization.ignoreElements();
            g0.j.b.g.a(completable, "handleConnectionFor(left\u2026        .ignoreElements()");
        }
        return completable;
    }
}
