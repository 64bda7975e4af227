/*
 * Turns battery-level reports from the left and right hearing aids into BatteryLevelChangedEvent
 * objects and sends each one to the analytics logger. analyticsEvents merges both sides, maps and
 * filters the reports into entities, reads uptime and seconds since last fit for each entity's
 * side, packs the three into a Triple, then builds the event with unread values set to null.
 * Nothing is read or logged until the returned Flowable is subscribed, and each subscriber runs
 * its own reads and sends its own copy of every event.
 */
package analytics.events;

import app.events.model.AnalyticsDevice;
import app.fitness.model2.BatteryLevelAnalyticsEntity;
import app.hearing.events.BatteryLevelChangedEvent;
import app.hearing.connection2.ConnectionChangeFilter;
import app.hearing.connection2.ConnectionEventMapper;
import app.hearing.connection2.ConnectionStateSource;
import app.hearingaid.events.HearingAidEventBridge;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import kotlin.Triple;

public final class FitAnalyticsSource implements AnalyticsSource<BatteryLevelChangedEvent> {

    public final ConnectionStateSource analyticsSourceRepository;
    public final BleServiceRepository bleServiceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;

    @Override
    public io.reactivex.Flowable<BatteryLevelChangedEvent> analyticsEvents() {
        ConnectionStateSource repository = analyticsSourceRepository;
        HearingAidEventBridge router = repository.router;
        // merge interleaves both sides as they arrive, so events keep no fixed left/right order,
        // and an error from either side ends the merged stream.
        io.reactivex.Flowable batteryLevel = io.reactivex.Flowable.merge(router.leftBatteryLevel, router.rightBatteryLevel);

        io.reactivex.Flowable flatMapped = batteryLevel.map(ConnectionEventMapper.INSTANCE).filter(new ConnectionChangeFilter(repository));
        io.reactivex.Flowable zippedEntities = flatMapped.flatMapSingle(new e0.b.a0.h() {

            @Override
            public Object apply(Object o) {
                BatteryLevelAnalyticsEntity analyticsEntity = (BatteryLevelAnalyticsEntity) o;
                g0.j.b.g.d(analyticsEntity, "analyticsEntity");
                Side side = analyticsEntity.device.side;
                // The entity is wrapped in a Single so it can be zipped with the two readings; the
                // callable hands back the same instance.
                io.reactivex.Single entitySingle = io.reactivex.Single.fromCallable(new AnalyticsEntityCallable(analyticsEntity));

                g0.j.b.g.a(entitySingle, "Single.fromCallable { analyticsEntity }");

                // -1 stands in for a value that could not be read
                io.reactivex.Single<Integer> uptimeSingle = bleServiceRepository.getUptime(side).onErrorReturnItem(Integer.valueOf(-1));
                g0.j.b.g.a(uptimeSingle, "bleServiceRepository.upt…turnItem(UPTIME_FALLBACK)");

                // A failed last-fit read is likewise replaced with -1, so a failed read still
                // yields an event instead of ending the stream.
                io.reactivex.Single<Integer> lastFitSingle = app.ui.helpers.BleServiceHelpers.getSecondsSinceLastFit(bleServiceRepository, side).onErrorReturnItem(Integer.valueOf(-1));

                g0.j.b.g.d(entitySingle, "s1");
                g0.j.b.g.d(uptimeSingle, "s2");
                g0.j.b.g.d(lastFitSingle, "s3");

                
                // Single.zip waits for all three and emits one Triple of entity, uptime and
                // seconds since last fit; flatMapSingle runs these per report concurrently, so
                // Triples may come out in a different order than the reports went in.
                io.reactivex.Single z = io.reactivex.Single.zip(entitySingle, uptimeSingle, lastFitSingle, (t1, t2, t3) -> new kotlin.Triple<>(t1, t2, t3));
                g0.j.b.g.a(z, "Single.zip(s1, s2, s3, F…t3 -> Triple(t1,t2,t3) })");
                return z;



            }
        });
        io.reactivex.Flowable flatMapped2 = zippedEntities.map(new e0.b.a0.h() {

            @Override
            public Object apply(Object o) {
                Triple triple = (Triple) o;
                g0.j.b.g.d(triple, "<name for destructuring parameter 0>");
                BatteryLevelAnalyticsEntity analyticsEntity = (BatteryLevelAnalyticsEntity)triple.component1();
                Integer uptimeInSeconds = (Integer)triple.component2();
                Integer secondsSinceLastFit = (Integer)triple.component3();

                g0.j.b.g.a(analyticsEntity, "analyticsEntity");
                int batteryLevel = analyticsEntity.batteryLevel;
                AnalyticsDevice device = c.h.a.b.e.m.m.a.a(analyticsEntity.device);
                g0.j.b.g.a(uptimeInSeconds, "uptimeInSeconds");
                // The -1 fallback becomes null in the event: an uptime of 3600 stays 3600, while a
                // failed read gives -1 here and null in the event; a reading that is itself -1
                // also becomes null.
                Integer uptime = (uptimeInSeconds.intValue() == -1) ? null : uptimeInSeconds;
                g0.j.b.g.a(secondsSinceLastFit, "secondsSinceLastFit");
                Integer sinceLastFit = (secondsSinceLastFit.intValue() == -1) ? null : secondsSinceLastFit;
                return new BatteryLevelChangedEvent(batteryLevel,uptime,sinceLastFit,device);
            }
        }).doOnNext(new e0.b.a0.e() {
            // Logging runs inside doOnNext, after the event is built and before it reaches the
            // subscriber.
            @Override
            public void accept(Object o) {
                BatteryLevelChangedEvent it = (BatteryLevelChangedEvent) o;
                GodzillaAnalyticsLogger logger = userEventLogger;
                logger.send(it);

            }
        });
    return flatMapped2;
    }

    public FitAnalyticsSource(ConnectionStateSource analyticsSourceRepository,
                              BleServiceRepository bleServiceRepository,
                              GodzillaAnalyticsLogger userEventLogger) {
        g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(userEventLogger, "userEventLogger");
        this.analyticsSourceRepository = analyticsSourceRepository;
        this.bleServiceRepository = bleServiceRepository;
        this.userEventLogger = userEventLogger;
    }
}
