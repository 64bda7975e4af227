/*
 * Adapts Bluetooth service state to the FitnessConsentState interface. The constructor builds both
 * streams once from the repository: a connected flag derived from pairing changes, and a single
 * that combines left and right sound support. The interface methods return those stored streams,
 * and the two suffix methods read localized strings from the context's resources.
 */
package app.connection;

import android.content.Context;

import app.fitness.FitnessConsentState;
import app.hearing.control.BleStatusMapper;
import app.hearing.control.FitnessCompatibilityCombiner;
import app.hearing.control.IsConnectedFilter;

import com.weldefen.remotecontrol.R;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import io.reactivex.Flowable;
import io.reactivex.Single;

import g0.j.b.g;

public final class ConnectionStatusProvider implements FitnessConsentState {
    public final Context context;
    public final Flowable<Boolean> pairStatusFlow;
    public final Single<Boolean> zippedState;

    public ConnectionStatusProvider(Context context, BleServiceRepository bleServiceRepository) {
        g.d(context, "context");
        g.d(bleServiceRepository, "bleServiceRepository");
        this.context = context;
        // switchMap drops the previous inner stream each time the pairing status changes, so only
        // the latest pair status drives the connection state.
        Flowable connectionStates = bleServiceRepository.getPairStatusChanges().switchMap(new BleStatusMapper(bleServiceRepository));
        g.a(connectionStates, "pairStatusChanges\n      \u2026onState(it)\n            }");
        // distinctUntilChanged suppresses repeats, so subscribers get a value only when the
        // connected flag flips; e.g. true, true, false emits true, then false.
        Flowable connectedChanges = connectionStates.map(IsConnectedFilter.INSTANCE).distinctUntilChanged();
        g.a(connectedChanges, "connectionPairStatusChan\u2026  .distinctUntilChanged()");
        this.pairStatusFlow = connectedChanges;
        // zip waits for both sides' sound-support answers before the combiner produces one
        // Boolean, and an error from either side fails the result.
        Single zipped = Single.zip(bleServiceRepository.hasSoundSupport(Side.LEFT), bleServiceRepository.hasSoundSupport(Side.RIGHT), new FitnessCompatibilityCombiner());
        g.a(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        this.zippedState = zipped;
    }

    @Override
    public Flowable<Boolean> isConsentGiven() {
        return this.pairStatusFlow;
    }

    @Override
    public Single<Boolean> isUserMigrated() {
        return this.zippedState;
    }

    @Override
    public String minutesSuffix() {
        String string = this.context.getResources().getString(R.string.mhd_day_min);
        g.a(string, "context.resources.getString(R.string.mhd_day_min)");
        return string;
    }

    @Override
    public String hoursSuffix() {
        String string = this.context.getResources().getString(R.string.mhd_day_hourchar);
        g.a(string, "context.resources.getStr\u2026.string.mhd_day_hourchar)");
        return string;
    }
}
