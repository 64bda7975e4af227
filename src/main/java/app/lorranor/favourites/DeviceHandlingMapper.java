/*
 * Builds a lazy Completable for one device. On subscription it reads the device's settings, logs
 * them through UserSettingsLogger, and hands them to FavouritesApplier. Nothing runs before
 * subscription.
 */
package app.lorranor.favourites;

import app.network.DefaultInstance;
import app.rx.mapping.LorranorDevice;
import kotlin.Pair;

/**
 * Turns a pair whose first element is a lorranor device into the work that loads, logs and applies
 * its favourites. The pair's second element is not read.
 */
public final class DeviceHandlingMapper<T, R> implements e0.b.a0.h {
    public final LorranorDeviceInitializer deviceModel;

    public DeviceHandlingMapper(LorranorDeviceInitializer lorranorDeviceInitializer) {
        this.deviceModel = lorranorDeviceInitializer;
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        g0.j.b.g.d(pair, "<name for destructuring parameter 0>");
        LorranorDevice component1 = (LorranorDevice) pair.component1();
        LorranorDeviceInitializer lorranorDeviceInitializer = this.deviceModel;
        g0.j.b.g.a(component1, "lorranorDevice");
        // throw null raises NullPointerException here if the stored initializer is null, before
        // any stream is built.
        if (lorranorDeviceInitializer == null) {
            throw null;
        }
        // fromCallable runs DeviceSettingsCallable only on subscription. Any exception it throws
        // becomes an error of the Single.
        io.reactivex.Single settingsCall = io.reactivex.Single.fromCallable(new DeviceSettingsCallable(lorranorDeviceInitializer, component1));
        g0.j.b.g.a(settingsCall, "Single.fromCallable { ti\u2026nitusDevice.id).first() }");
        DefaultInstance logger = DefaultInstance.instance;
        // doOnSuccess logs the value without changing it. An error from the read skips both the
        // log and the apply step.
        io.reactivex.Single loggedSingle = settingsCall.doOnSuccess(new UserSettingsLogger(logger, component1));
        g0.j.b.g.a(loggedSingle, "this.doOnSuccess { logger(message(it)) }");
        // flatMapCompletable makes the returned Completable finish only when FavouritesApplier's
        // Completable finishes.
        io.reactivex.Completable flatMapCompletable = loggedSingle.flatMapCompletable(new FavouritesApplier(lorranorDeviceInitializer));
        g0.j.b.g.a(flatMapCompletable, "Single.fromCallable { ti\u2026yFavourites(favourites) }");
        return flatMapCompletable;
    }
}
