/*
 * Answers two questions: whether hearing fitness is supported, and what the last stored goal is.
 * getLastGoal reads a stored integer. cachedIsFitnessSupported reads a stored flag through
 * SupportedFlagCallable. isFitnessSupported waits for the first connection-state value and then
 * switches to the device configuration via FitnessConfigMapper. Both reactive methods hand their
 * Single, the schedulers provider and a label to the same helper.
 */
package alviro.usecase;

import app.hearing.connection2.RemoteControlPreferences;
import app.fitness.model2.FitnessConfigurationOnNorveRo;
import app.scheduling.SchedulersProvider;
import app.storage.SharedPreferencesWrapper;

import g0.j.b.g;

public final class AlviRoSupport {
    public final FitnessConfigurationOnNorveRo fitnessConfiguration;
    public final SharedPreferencesWrapper norveRoFeaturesRepository;
    public final SchedulersProvider schedulersProvider;
    public final RemoteControlPreferences storage;

    public AlviRoSupport(RemoteControlPreferences remoteControlPreferences, SharedPreferencesWrapper sharedPreferencesWrapper, FitnessConfigurationOnNorveRo fitnessConfigurationOnNorveRo, SchedulersProvider schedulersProvider2) {
        g.d(remoteControlPreferences, "storage");
        g.d(sharedPreferencesWrapper, "norveRoFeaturesRepository");
        g.d(fitnessConfigurationOnNorveRo, "fitnessConfigurationOnNorveRo");
        g.d(schedulersProvider2, "schedulersProvider");
        this.storage = remoteControlPreferences;
        this.norveRoFeaturesRepository = sharedPreferencesWrapper;
        this.fitnessConfiguration = fitnessConfigurationOnNorveRo;
        this.schedulersProvider = schedulersProvider2;
    }

    public final int getLastGoal() {
        // Integer.MIN_VALUE is the read default, so a missing key and a stored MIN_VALUE cannot be
        // told apart.
        Integer num = Integer.valueOf(this.storage.preferences.getInt("last_goal", Integer.MIN_VALUE));
        // Integer.MIN_VALUE marks a goal that was never stored
        if (!(num.intValue() != Integer.MIN_VALUE)) {
            num = null;
        }
        // Example: with no stored goal the read gives MIN_VALUE, which becomes null and then 1. A
        // stored 3 is returned as 3.
        return num != null ? num.intValue() : 1;
    }

    public final io.reactivex.Single<Boolean> cachedIsFitnessSupported() {
        // Reading is deferred to subscription, so each subscriber sees whatever flag value is
        // stored at that moment.
        io.reactivex.Single<Boolean> supportedFlag = io.reactivex.Single.fromCallable(new SupportedFlagCallable(this));
        g.a(supportedFlag, "Single.fromCallable { he…AlviRoSupported }");
        return c.b.a.a.a.a(this.schedulersProvider, supportedFlag, "cachedIsFitnessSupported…(schedulersProvider.io())");
    }

    /**
     * Whether hearing fitness is supported: once the connection state is known, the connected hearing aids are
     * asked (FitnessConfigMapper hands on to the configuration's device check).
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Single<Boolean> isFitnessSupported() {
        // firstOrError takes only the first connection-state value and fails if the source
        // completes without one. The value itself is not used by the mapper.
        io.reactivex.Single<Boolean> supported = this.fitnessConfiguration.anyHaConnected.firstOrError()
                .flatMap(new FitnessConfigMapper<Boolean, io.reactivex.SingleSource<Boolean>>(this));
        return c.b.a.a.a.a(this.schedulersProvider, supported, "isFitnessSupported\u2026(schedulersProvider.io())");
    }
}
