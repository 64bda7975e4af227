/*
 * Implements DeviceRepository for demo use entirely over an in-memory StreamingDeviceStore: a map
 * of names by MAC address, an active-address stream, and result and state streams. Mutating calls
 * (rename, remove, change active) change the store as soon as they are called and return an
 * already completed Completable, so the work does not wait for subscription. Read streams are set
 * up once in the constructor; the device list is rebuilt per subscription, while the active device
 * and device state follow the store's streams.
 */
package app.demo.devices;

import app.common.Result2;
import app.devices.pairing.DeviceListSorter;
import app.devices.pairing.DeviceRepository;
import app.devices.pairing.DeviceState;
import app.devices.pairing.EmptyState;
import app.streaming.devices.ActiveDeviceMapper;
import app.streaming.devices.BroadcastAddress;
import app.streaming.devices.ExcludeBroadcastFilter;
import app.streaming.devices.StreamingDeviceStore;
import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DemoStreamingDeviceManager implements DeviceRepository {
    public final Flowable<StreamingDevice> activeDeviceFlow;
    public final Flowable<DeviceState> deviceStateFlow;
    public final Flowable<Boolean> enabledFlow;
    public final StreamingDeviceStore demoRepository;
    public final Flowable<List<StreamingDevice>> sortedDevicesFlow;
    public final DeviceListSorter sorter;

    public DemoStreamingDeviceManager(StreamingDeviceStore streamingDeviceStore, DeviceListSorter deviceListSorter) {
        Intrinsics.checkParameterIsNotNull(streamingDeviceStore, "demoStreamingDeviceRepository");
        Intrinsics.checkParameterIsNotNull(deviceListSorter, "sorter");
        this.demoRepository = streamingDeviceStore;
        this.sorter = deviceListSorter;
        this.deviceStateFlow = streamingDeviceStore.streamingDeviceStates;
        // Active address updates pass ExcludeBroadcastFilter and are then turned into
        // StreamingDevice values by ActiveDeviceMapper, which is given the same store.
        Flowable<StreamingDevice> activeDevice = streamingDeviceStore.activeAddress.filter(ExcludeBroadcastFilter.INSTANCE).map(new ActiveDeviceMapper(streamingDeviceStore));
        Intrinsics.checkExpressionValueIsNotNull(activeDevice, "activeMacAddressProcesso\u2026          )\n            }");
        this.activeDeviceFlow = activeDevice;
        // fromCallable runs the callable anew for each subscriber and emits one list, then
        // completes, so a subscriber sees the map as it was at subscription and no later renames
        // or removals.
        Flowable<List<StreamingDevice>> sortedDevices = Flowable.fromCallable(new Callable<List<StreamingDevice>>() {
            @Override
            public List<StreamingDevice> call() {
                StreamingDeviceStore store = DemoStreamingDeviceManager.this.demoRepository;
                Map<MacAddress, String> deviceNames = store.nameByAddress;
                ArrayList<StreamingDevice> list = new ArrayList<>(deviceNames.size());
                // i is the entry's position in the map's iteration order, passed as the second
                // part of StreamingDeviceName; e.g. entries A then B with B active give A (index
                // 0, not active) and B (index 1, active).
                int i = 0;
                for (Map.Entry<MacAddress, String> entry : deviceNames.entrySet()) {
                    MacAddress key = entry.getKey();
                    String value = entry.getValue();
                    // The third argument is always true for demo devices; the fourth marks whether
                    // this entry is the store's current active address.
                    list.add(new StreamingDevice(key, new StreamingDeviceName(value, i), true, Intrinsics.areEqual(key, (MacAddress) store.activeAddress.getValue())));
                    i++;
                }
                return list;
            }
        }).map(new Function<List<StreamingDevice>, List<StreamingDevice>>() {
            @Override
            public List<StreamingDevice> apply(List<StreamingDevice> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                // Ordering is delegated to the injected DeviceListSorter after the whole list is
                // built.
                return DemoStreamingDeviceManager.this.sorter.sortDevices(list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(sortedDevices, "Flowable.fromCallable {\n\u2026 .map { sorter.sort(it) }");
        this.sortedDevicesFlow = sortedDevices;
        // Bluetooth is reported as enabled for the whole life of this object.
        Flowable<Boolean> enabled = Flowable.just(true);
        Intrinsics.checkExpressionValueIsNotNull(enabled, "Flowable.just(true)");
        this.enabledFlow = enabled;
    }

    @Override
    public Single<StreamingDeviceName> fetchDeviceStatus(final MacAddress macAddress) {
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        // The lookup is deferred to subscription, so the name reflects the map at that time; the
        // name part is whatever the map holds for the address.
        Single<StreamingDeviceName> single = Single.fromCallable(new Callable<StreamingDeviceName>() {
            @Override
            public StreamingDeviceName call() {
                StreamingDeviceStore store = DemoStreamingDeviceManager.this.demoRepository;
                MacAddress mac = macAddress;
                if (store == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(mac, "mac");
                return new StreamingDeviceName(store.nameByAddress.get(mac), g0.f.d.a(store.nameByAddress.keySet(), mac));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { de\u2026rMacAddress(macAddress) }");
        return single;
    }

    @Override
    public Flowable<StreamingDevice> observeSelectedDevice() {
        return this.activeDeviceFlow;
    }

    @Override
    public Flowable<Boolean> observeBluetoothEnabled() {
        return this.enabledFlow;
    }

    @Override
    public Flowable<List<StreamingDevice>> sysaZo() {
        return this.sortedDevicesFlow;
    }

    @Override
    public Flowable<DeviceState> observeDeviceState() {
        return this.deviceStateFlow;
    }

    @Override
    public Completable renameDevice(MacAddress macAddress, String name) {
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        Intrinsics.checkParameterIsNotNull(name, "name");
        StreamingDeviceStore streamingDeviceStore = this.demoRepository;
        if (streamingDeviceStore != null) {
            Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
            Intrinsics.checkParameterIsNotNull(name, "name");
            // Only an address already in the map is renamed; an unknown one is ignored and the
            // call still completes.
            if (streamingDeviceStore.nameByAddress.containsKey(macAddress)) {
                streamingDeviceStore.nameByAddress.put(macAddress, name);
            }
            // The rename has already happened here, before anyone subscribes to the returned
            // Completable.
            Completable complete = CompletableEmpty.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
            return complete;
        }
        throw null;
    }

    // Drops the device; if it was the active one, another known device (or none) becomes active
    @Override
    public Completable removeDevice(MacAddress macAddress) {
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        StreamingDeviceStore streamingDeviceStore = this.demoRepository;
        if (streamingDeviceStore != null) {
            Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
            // Unknown addresses change nothing and report a Failure carrying IllegalStateException
            // on streamingStates, instead of completing with an error.
            if (streamingDeviceStore.nameByAddress.containsKey(macAddress)) {
                streamingDeviceStore.nameByAddress.remove(macAddress);
                if (Intrinsics.areEqual(macAddress, (MacAddress) streamingDeviceStore.activeAddress.getValue())) {
                    if (!streamingDeviceStore.nameByAddress.keySet().isEmpty()) {
                        // The replacement is the first key of the remaining map in its iteration
                        // order.
                        streamingDeviceStore.activeAddress.onNext(kotlin.collections.CollectionsKt.first(streamingDeviceStore.nameByAddress.keySet()));
                    } else {
                        // With no devices left, the active address becomes noDeviceAddress and the
                        // device state is reset to EmptyState.
                        streamingDeviceStore.activeAddress.onNext(BroadcastAddress.noDeviceAddress);
                        streamingDeviceStore.streamingDeviceStateProcessor.onNext(EmptyState.instance);
                    }
                }
                // The Success carrying the removed address is emitted only after any change to the
                // active address.
                streamingDeviceStore.streamingStates.onNext(new Result2.Success<>(macAddress));
            } else {
                streamingDeviceStore.streamingStates.onNext(new Result2.Failure(new IllegalStateException()));
            }
            Completable complete = CompletableEmpty.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
            return complete;
        }
        throw null;
    }

    @Override
    public Single<Result2<MacAddress>> removeSettings(MacAddress macAddress) {
        // The address is only null-checked; the Single takes the first item that streamingStates
        // delivers to this subscription and errors if the stream completes with none.
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        Single<Result2<MacAddress>> firstResult = this.demoRepository.streamingStates.firstOrError();
        Intrinsics.checkExpressionValueIsNotNull(firstResult, "demoStreamingDeviceRepos\u2026          .firstOrError()");
        return firstResult;
    }

    // Makes a known device the active one
    @Override
    public Completable changeActiveStream(MacAddress macAddress) {
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        StreamingDeviceStore streamingDeviceStore = this.demoRepository;
        if (streamingDeviceStore != null) {
            Intrinsics.checkParameterIsNotNull(macAddress, "mac");
            // Addresses not in the map are ignored, leaving the active device unchanged; the
            // completed Completable is returned either way.
            if (streamingDeviceStore.nameByAddress.containsKey(macAddress)) {
                streamingDeviceStore.activeAddress.onNext(macAddress);
            }
            Completable complete = CompletableEmpty.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
            return complete;
        }
        throw null;
    }

    @Override
    public Completable fetchSysaZo() {
        // Nothing is fetched; the returned Completable is already complete.
        Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }
}
