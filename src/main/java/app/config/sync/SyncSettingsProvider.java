/*
 * Chooses which SendingConfigurations applies now and holds the state other sync code reads, such
 * as the backgroundDetector used by SyncIntervalMapper. getSyncConfiguration loads the event
 * processing configuration and runs the candidate sending configurations through four predicate
 * objects in a fixed order. It then turns the surviving list into the result. Each predicate is
 * built with this provider, and the battery one also with the loaded configuration. matches
 * compares an optional Boolean condition with a current value.
 */
package app.config.sync;

import androidx.annotation.VisibleForTesting;

import app.common.None;
import app.common.Option;
import app.network.ForegroundDetector;
import app.network.state.NetworkStateRepository;
import app.remote.config.EventProcessingConfiguration;
import app.remote.config.SendingConfigurations;
import app.remote.config.SendingParameters;
import app.systeminfo.data.BatteryInfo;

import com.ixtatix.godzilla.settings.BatteryThresholdMatchCheck;
import com.ixtatix.godzilla.settings.ChargingMatchCheck;
import com.ixtatix.godzilla.settings.ForegroundMatchCheck;
import com.ixtatix.godzilla.settings.WifiMatchCheck;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SyncSettingsProvider {
    public final RemoteControlConfigSource configurationRepository;
    public final ForegroundDetector backgroundDetector;
    public final NetworkStateRepository networkRepository;
    public final BatteryInfo batteryInfoRepository;

    public SyncSettingsProvider(RemoteControlConfigSource godzillaConfigurationRepository, ForegroundDetector backgroundDetector, NetworkStateRepository networkRepository, BatteryInfo batteryInfoRepository) {
        Intrinsics.checkParameterIsNotNull(godzillaConfigurationRepository, "godzillaConfigurationRepository");
        Intrinsics.checkParameterIsNotNull(backgroundDetector, "backgroundDetector");
        Intrinsics.checkParameterIsNotNull(networkRepository, "networkRepository");
        Intrinsics.checkParameterIsNotNull(batteryInfoRepository, "batteryInfoRepository");
        this.configurationRepository = godzillaConfigurationRepository;
        this.backgroundDetector = backgroundDetector;
        this.networkRepository = networkRepository;
        this.batteryInfoRepository = batteryInfoRepository;
    }

    /**
     * Any error from loading or mapping is replaced by None.INSTANCE through onErrorReturnItem, so
     * subscribers receive a value instead of an error signal. A missing sendingParameters or
     * configuration list leaves matchingConfiguration null before it reaches the final helper.
     */
    @VisibleForTesting
    public final Single<Option<SendingConfigurations>> getSyncConfiguration() {
        Single singleOrReturnItem = this.configurationRepository.loadConfiguration().map(new Function() {
            @Override
            public Object apply(Object o) {
                EventProcessingConfiguration configuration = (EventProcessingConfiguration) o;
                Intrinsics.checkParameterIsNotNull(configuration, "configuration");
                SendingParameters sendingParameters = configuration.sendingParameters;
                SendingConfigurations matchingConfiguration = null;
                if (sendingParameters != null) {
                    List<SendingConfigurations> configurations = sendingParameters.sendingConfigurations;
                    if (configurations != null) {
                        SyncSettingsProvider provider = SyncSettingsProvider.this;
                        // Predicates run in array order and each one shrinks the list further, so
                        // a configuration survives only if all four return true, and a later
                        // predicate never sees entries an earlier one dropped.
                        Function1[] predicates = {new ForegroundMatchCheck(provider),
                                new WifiMatchCheck(provider),
                                new ChargingMatchCheck(provider),
                                new BatteryThresholdMatchCheck(provider, configuration)};
                        if (provider == null) {
                            throw null;
                        }
                        // The in-place compaction below casts this list to ArrayList, so the
                        // helper's result must be one.
                        List list = g0.f.d.a((Collection) configurations);
                        // Keep only the configurations that satisfy every predicate, compacting the list in place
                        for (int i = 0; i < 4; i++) {
                            Function1 predicate = predicates[i];
                            Intrinsics.checkNotNullParameter(list, "$this$retainAll");
                            Intrinsics.checkNotNullParameter(predicate, "predicate");
                            int lastIndex = e0.b.b0.i.b.a(list);
                            int writeIndex;
                            // readIndex walks from 0 up to lastIndex, and each kept element moves
                            // down to writeIndex. For [A, B, C] with lastIndex 2 and a predicate
                            // keeping A and C: A stays at 0, B is skipped, C is set at 1, and
                            // writeIndex ends at 2.
                            if (lastIndex >= 0) {
                                int readIndex = 0;
                                writeIndex = 0;
                                while (true) {
                                    ArrayList arrayList = (ArrayList) list;
                                    Object element = arrayList.get(readIndex);
                                    if ((Boolean) predicate.invoke(element)) {
                                        if (writeIndex != readIndex) {
                                            arrayList.set(writeIndex, element);
                                        }
                                        writeIndex++;
                                    }
                                    if (readIndex == lastIndex) {
                                        break;
                                    }
                                    readIndex++;
                                }
                            } else {
                                // With lastIndex below 0 nothing is read and writeIndex stays 0.
                                writeIndex = 0;
                            }
                            ArrayList arrayList = (ArrayList) list;
                            // Entries from writeIndex on are leftovers of rejected or
                            // already-moved elements. They are removed from the highest index
                            // downward, so each remove drops the tail without shifting the others;
                            // in the example, index 2 is removed, leaving [A, C].
                            if (writeIndex < arrayList.size()) {
                                int removeIndex = e0.b.b0.i.b.a(list);
                                if (removeIndex >= writeIndex) {
                                    while (true) {
                                        arrayList.remove(removeIndex);
                                        if (removeIndex == writeIndex) {
                                            break;
                                        }
                                        removeIndex--;
                                    }
                                }
                            }
                        }
                        // The filtered list, possibly empty, goes to a helper whose result is cast
                        // to SendingConfigurations and becomes matchingConfiguration.
                        matchingConfiguration = (SendingConfigurations) g0.f.d.b(list);
                    }
                }
                return c.h.a.b.e.m.m.a.c(matchingConfiguration);
            }
        }).onErrorReturnItem(None.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(singleOrReturnItem, "godzillaConfigurationRep\u2026orReturnItem(Unavailable)");
        return singleOrReturnItem;
    }

    /**
     * A null flag means the condition is not set and always matches; otherwise the flag must equal
     * value. So matches(null, false) is true, matches(TRUE, true) is true, and matches(FALSE,
     * true) is false.
     */
    public final boolean matches(Boolean flag, boolean value) {
        if (flag != null) {
            return flag.equals(Boolean.valueOf(value));
        }
        return true;
    }
}
