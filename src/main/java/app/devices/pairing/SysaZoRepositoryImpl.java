/*
 * Implements DeviceRepository on top of StreamingDeviceRepository and BleServiceRepository by
 * building Rx pipelines from the device-list flow of getSysaZo and the streaming-state flow of the
 * BLE repository. The read methods (device lists, selected device, device state, combined support
 * flag) filter and map those flows. The write methods either go through the name data source
 * (rename) or act on the BLE service Maybe returned by getService (switch, remove, fetch
 * addresses). Removal is a two-step sequence: callers chain
 * removeDevice(mac).andThen(removeSettings(mac)), and removeSettings starts listening as soon as
 * it is called, so a reply that arrives quickly is not lost.
 */
package app.devices.pairing;

import app.common.Result2;
import app.streaming.devices.FalseCallable;
import app.streaming.devices.NameUpdateConsumer;
import app.streaming.devices.DeviceListSync;
import app.streaming.devices.StreamingDeviceRepository;
import app.streaming.devices.StreamingStateDataMapper;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.hearingaid.ble.stream.ConnectDeviceAction;
import app.core.hearingaid.stream.FirstStreamingAddressesFunction;
import app.hearingaid.ble.stream.IsPairedPredicate;
import app.core.hearingaid.stream.PairStatusFlatMapper;
import app.hearingaid.ble.stream.ApplyAddressToDevices;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.scheduling.SchedulersProvider;
import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;
import app.streaming.StreamingStateData;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;
import com.ixtatix.sysazo.domain.ErrorType;
import com.ixtatix.sysazo.error.StreamingDeviceMacAddressMismatchException;
import com.ixtatix.sysazo.error.StreamingDeviceSaveError;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import g0.j.b.g;

import io.reactivex.internal.operators.mixed.CompletableAndThenPublisher;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class SysaZoRepositoryImpl implements DeviceRepository {
    public final StreamingDeviceRepository repository;
    public final BleServiceRepository bleService;
    public final DeviceListSorter sorter;
    /**
     * Despite its name, renameDevice only checks this field for null; the actual length rules, 1
     * to 20 characters, are written inline there.
     */
    public final PairingConstants nameValidator;
    public final SchedulersProvider schedulersProvider;

    public SysaZoRepositoryImpl(StreamingDeviceRepository sysaZoRepository,
                                          BleServiceRepository bleServiceRepository,
                                          DeviceListSorter sorter,
                                          PairingConstants nameValidator,
                                          SchedulersProvider schedulersProvider) {
        g.d(sysaZoRepository, "sysaZoRepository");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(sorter, "sorter");
        g.d(nameValidator, "nameValidator");
        g.d(schedulersProvider, "schedulersProvider");
        this.repository = sysaZoRepository;
        this.bleService = bleServiceRepository;
        this.sorter = sorter;
        this.nameValidator = nameValidator;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Single<StreamingDeviceName> fetchDeviceStatus(MacAddress macAddress) {
        g.d(macAddress, "macAddress");
        // firstOrError takes one snapshot of the device list. If getSysaZo completes without
        // emitting, the Single fails with NoSuchElementException; a list with no matching device
        // makes it fail with MissingStreamingDeviceError.
        Single details = this.repository.getSysaZo().firstOrError().map(new DeviceDetailsMapper<>(macAddress));
        return c.b.a.a.a.a(this.schedulersProvider, details, "sysaZoReposito\u2026(schedulersProvider.io())");
    }

    @Override
    public Flowable<StreamingDevice> observeSelectedDevice() {
        StreamingDeviceRepository devicesRepository = this.repository;
        // A one-off state for Side.BOTH is emitted ahead of the live streaming states. Consecutive
        // equal states are then dropped, and each remaining state goes to NameUpdateConsumer
        // before any filtering.
        Flowable states = devicesRepository.bleRepository.observeStreamingState()
                .startWith(devicesRepository.bleRepository.observeStateDataFor(Side.BOTH).toFlowable())
                .distinctUntilChanged()
                .doOnNext(new NameUpdateConsumer(devicesRepository));
        g.a(states, "streamingBleRepository.s\u2026eamingDeviceMacAddress) }");
        // A state moves on only if it passes all three StreamingDeviceFilter variants: its
        // streaming state is checked against Off, multiple-device support must be true, and the
        // streaming device MAC must be non-null.
        Flowable filtered = states.filter(StreamingDeviceFilter.nonDefaultMac)
                .filter(StreamingDeviceFilter.selectedFilter)
                .filter(StreamingDeviceFilter.hasDetails);
        Function toDevices = new Function() {
            @Override
            public Object apply(Object it) {
                g.d((StreamingStateData) it, "it");
                return SysaZoRepositoryImpl.this.repository.getSysaZo();
            }
        };
        int bufferSize = Flowable.bufferSize();
        // switchMap cancels the device-list subscription for the previous state whenever a new
        // state arrives, so only lists for the latest state flow on. Lists with no active device
        // are dropped before SelectedDeviceMapper, which would otherwise throw.
        Flowable selected = filtered.switchMap(toDevices, bufferSize)
                .filter(HasSelectedDeviceFilter.INSTANCE)
                .map(SelectedDeviceMapper.INSTANCE);
        return c.b.a.a.a.a(this.schedulersProvider, selected, "sysaZoReposito\u2026ersProvider.background())");
    }

    @Override
    public Single<Result2<MacAddress>> removeSettings(MacAddress macAddress) {
        g.d(macAddress, "macAddress");
        // The path depends on pair status. For any status other than PAIR, ambArray keeps
        // whichever of the left or right device Singles signals first and cancels the other. For
        // PAIR, the code waits for both and merges them with DeviceResultMerger.
        Single removal = this.bleService.getPairStatus().flatMapSingle(new Function() {
            @Override
            public Object apply(Object value) {
                PairStatus pairStatus = (PairStatus) value;
                g.d(pairStatus, "pairStatus");
                SysaZoRepositoryImpl self = SysaZoRepositoryImpl.this;
                if (self == null) {
                    throw null;
                }
                Single result;
                if (pairStatus != PairStatus.PAIR) {
                    result = Single.ambArray(self.repository.getLeftDevice(), self.repository.getRightDevice());
                } else {
                    Single first = self.repository.getLeftDevice();
                    Single second = self.repository.getRightDevice();
                    g.d(first, "s1");
                    g.d(second, "s2");
                    Single zipped = Single.zip(first, second, e0.b.f0.h.a);
                    g.a(zipped, "Single.zip(s1, s2, BiFun\u2026on { t, u -> Pair(t,u) })");
                    result = zipped.map(new DeviceResultMerger<>(self));
                }
                return result;
            }
        }).map(new Function() {
            @Override
            public Object apply(Object value) {
                Result2 deviceRemoved = (Result2) value;
                g.d(deviceRemoved, "deviceRemoved");
                SysaZoRepositoryImpl self = SysaZoRepositoryImpl.this;
                MacAddress expected = macAddress;
                if (self == null) {
                    throw null;
                }
                // A Success whose MAC does not pass the g.a check against the expected address
                // becomes a Failure. That Failure carries
                // StreamingDeviceMacAddressMismatchException with both addresses in its message.
                // Failures and matching Successes pass through unchanged.
                return deviceRemoved instanceof Result2.Success && !g.a((MacAddress) ((Result2.Success) deviceRemoved).value, expected)
                        ? new Result2.Failure(new StreamingDeviceMacAddressMismatchException(c.b.a.a.a.a("Removed different device MAC address than expected. MAC removed: ")
                        .append((MacAddress) ((Result2.Success) deviceRemoved).value).append(", MAC expected: ").append(expected).toString()))
                        : deviceRemoved;
            }
        });
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = this.schedulersProvider.background();
        Single timeoutFallback = Single.fromCallable(RemovalTimeoutCallable.INSTANCE);
        e0.b.b0.b.b.a(timeoutFallback, "other is null");
        // If no result arrives within 2000 ms, timed on the background scheduler, the Single emits
        // the Failure from RemovalTimeoutCallable instead of an error. cache() runs the upstream
        // once and replays its outcome to the eager subscription below and to the caller's later
        // subscription.
        Single result = removal.timeout(2000L, unit, scheduler, timeoutFallback).cache();
        // Listens from this call on: the caller subscribes only after removeDevice has written the
        // removal (removeDevice(mac).andThen(removeSettings(mac))), and aids that answer at once
        // would report it before anyone listened (the wait then ended in the timeout's Failure).
        result.ignoreElement().onErrorComplete().subscribe();
        g.a(result, "bleServiceRepository.pai\u2026ersProvider.background())");
        return result;
    }

    @Override
    public Flowable<List<StreamingDevice>> sysaZo() {
        // Each emitted list is first reduced to bonded devices and then reordered by sorter.
        // Because the result follows getSysaZo, every repository update produces a new filtered,
        // sorted list.
        Flowable devices = this.repository.getSysaZo().map(ConnectedDevicesFilter.INSTANCE).map(new Function() {
            @Override
            public Object apply(Object value) {
                List list = (List) value;
                g.d(list, "it");
                return SysaZoRepositoryImpl.this.sorter.sortDevices(list);
            }
        });
        g.a(devices, "sysaZoReposito\u2026 .map { sorter.sort(it) }");
        return devices;
    }

    @Override
    public Flowable<DeviceState> observeDeviceState() {
        StreamingDeviceRepository devicesRepository = this.repository;
        if (devicesRepository == null) {
            throw null;
        }
        // Whatever FalseCallable returns is emitted first, so subscribers get a state before any
        // pair status arrives.
        Flowable initial = Flowable.fromCallable(FalseCallable.INSTANCE);
        StreamingStateCoordinator bleRepository = devicesRepository.bleRepository;
        // Only pair statuses that pass IsPairedPredicate continue, and each is flat-mapped by
        // PairStatusFlatMapper. The flow errors with TimeoutException if its first item, or any
        // next item, takes more than 10 seconds on the background scheduler.
        Flowable pairedStatus = bleRepository.bleService.getPairStatus().filter(IsPairedPredicate.INSTANCE).toFlowable();
        PairStatusFlatMapper flatMapper = new PairStatusFlatMapper<>(bleRepository);
        int bufferSize = Flowable.bufferSize();
        Flowable supported = pairedStatus.flatMap(flatMapper, false, bufferSize, bufferSize)
                .timeout(10L, TimeUnit.SECONDS, bleRepository.schedulerProvider.background());
        g.a(supported, "bleService.pairStatus\n  \u2026lerProvider.background())");
        e0.b.b0.b.b.a(initial, "source1 is null");
        e0.b.b0.b.b.a(supported, "source2 is null");
        // concatArray subscribes to the supported flow only after the initial flow completes.
        // distinctUntilChanged then drops a repeat: if both flows give the same Boolean,
        // SyncStateMapper sees it only once.
        Flowable concatenated = Flowable.concatArray(initial, supported).distinctUntilChanged();
        g.a(concatenated, "Flowable.concat(\n       \u2026  .distinctUntilChanged()");
        Flowable syncState = concatenated.map(SyncStateMapper.INSTANCE);
        g.a(syncState, "sysaZoReposito\u2026nised else Synchronised }");
        return syncState;
    }

    /**
     * Asks the BLE service to switch devices through ConnectDeviceAction, using an
     * address built from macAddress.value.
     */
    @Override
    public Completable changeActiveStream(MacAddress macAddress) {
        g.d(macAddress, "macAddress");
        StreamingDeviceRepository devicesRepository = this.repository;
        if (devicesRepository == null) {
            throw null;
        }
        g.d(macAddress, "macAddress");
        StreamingStateCoordinator bleRepository = devicesRepository.bleRepository;
        c.i.a.mac.MacAddress bleAddress = new c.i.a.mac.MacAddress(macAddress.value);
        if (bleRepository == null) {
            throw null;
        }
        g.d(bleAddress, "macAddress");
        // getService returns a Maybe. If it completes empty, ConnectDeviceAction never runs and
        // the returned Completable still completes, so completion alone does not show that the
        // stream was switched.
        Maybe changed = bleRepository.getService().map(new ConnectDeviceAction<>(bleAddress));
        Completable ignored = changed.ignoreElement();
        g.a(ignored, "service.map { it.changeS\u2026ddress) }.ignoreElement()");
        // Only the subscription to the service Maybe moves to the background scheduler; getService
        // itself is called when this method runs.
        Completable result = ignored.subscribeOn(this.schedulersProvider.background());
        g.a(result, "sysaZoReposito\u2026ersProvider.background())");
        return result;
    }

    @Override
    public Completable fetchSysaZo() {
        StreamingDeviceRepository devicesRepository = this.repository;
        StreamingStateCoordinator bleRepository = devicesRepository.bleRepository;
        // The first set of streaming addresses is taken through FirstStreamingAddressesFunction
        // and handed to DeviceListSync, whose Completable is what the caller waits on. An empty
        // service Maybe makes flatMapSingle fail with NoSuchElementException.
        Single addresses = bleRepository.getService().flatMapSingle(new FirstStreamingAddressesFunction(bleRepository));
        g.a(addresses, "service.map { it.pollStr\u2026ddresses.firstOrError() }");
        Completable saved = addresses.flatMapCompletable(new DeviceListSync(devicesRepository));
        g.a(saved, "streamingBleRepository.s\u2026eamingDevicesAddresses) }");
        return c.b.a.a.a.a(this.schedulersProvider, saved, "sysaZoReposito\u2026(schedulersProvider.io())");
    }

    @Override
    public Flowable<Boolean> observeBluetoothEnabled() {
        // The value here is each streaming state mapped by StreamingStateDataMapper, not the
        // Bluetooth adapter state. BooleanAndCombiner then ANDs it with
        // multiplePairedDevicesSupported.
        Flowable supported = this.repository.bleRepository.observeStreamingState().map(StreamingStateDataMapper.INSTANCE);
        g.a(supported, "streamingBleRepository.s\u2026reamingDevicesSupported }");
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // it emits a fresh AND each time either source emits.
        Flowable combined = Flowable.combineLatest(
                c.b.a.a.a.a(this.schedulersProvider, supported, "sysaZoReposito\u2026ersProvider.background())"),
                this.bleService.multiplePairedDevicesSupported(),
                new BooleanAndCombiner());
        if (combined == null) {
            g.b();
            throw null;
        }
        return combined;
    }

    @Override
    public Completable renameDevice(MacAddress macAddress, String name) {
        g.d(macAddress, "macAddress");
        g.d(name, "name");
        // Validation runs at subscription time, not at call time. An empty name fails with
        // LENGTH_ZERO, and a name longer than 20 fails with LENGTH_GT_MAX_LENGTH; for example, a
        // 21-character name fails. length counts UTF-16 units, so a character outside the Basic
        // Multilingual Plane counts as two.
        Completable validation = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                PairingConstants validator = SysaZoRepositoryImpl.this.nameValidator;
                String candidate = name;
                if (validator == null) {
                    throw null;
                }
                g.d(candidate, "name");
                if (candidate.length() == 0) {
                    throw sneakyThrow(new StreamingDeviceSaveError(ErrorType.LENGTH_ZERO));
                }
                if (candidate.length() > 20) {
                    throw sneakyThrow(new StreamingDeviceSaveError(ErrorType.LENGTH_GT_MAX_LENGTH));
                }
                return g0.e.a;
            }
        });
        Flowable devices = this.repository.getSysaZo();
        e0.b.b0.b.b.a(devices, "next is null");
        // The device list is read only after validation completes, and firstOrError uses a single
        // snapshot of it.
        Completable cleanup = new CompletableAndThenPublisher<>(validation, devices).firstOrError().flatMapCompletable(new Function() {
            @Override
            public Object apply(Object value) {
                Iterable list = (List) value;
                g.d(list, "it");
                SysaZoRepositoryImpl self = SysaZoRepositoryImpl.this;
                String candidate = name;
                if (self == null) {
                    throw null;
                }
                Iterator iterator = list.iterator();
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!g.a((Object) ((StreamingDevice) element).name.readableName, (Object) candidate));
                StreamingDevice sameNamed = (StreamingDevice) element;
                Completable result;
                // This handles the first device whose readableName passes the g.a check with the
                // new name. If that device is bonded, the rename aborts with EXISTING_NAME; this
                // includes renaming a bonded device to its current name, because its MAC is not
                // checked. If it is not bonded, its stored entry is deleted first. With no match,
                // the rename goes ahead directly.
                if (sameNamed != null) {
                    if (sameNamed.isBonded) {
                        throw sneakyThrow(new StreamingDeviceSaveError(ErrorType.EXISTING_NAME));
                    }
                    StreamingDeviceRepository devicesRepository = self.repository;
                    String address = sameNamed.macAddress.value;
                    if (devicesRepository == null) {
                        throw null;
                    }
                    g.d(address, "macAddress");
                    result = devicesRepository.nameDataSource.deleteDevice(address);
                } else {
                    result = e0.b.b0.e.a.b.d;
                    g.a(result, "Completable.complete()");
                }
                return result;
            }
        });
        StreamingDeviceRepository devicesRepository = this.repository;
        String address = macAddress.value;
        if (devicesRepository == null) {
            throw null;
        }
        g.d(address, "macAddress");
        g.d(name, "name");
        // updateDeviceName runs only after cleanup completes, so any deleted unbonded entry is
        // gone before the new name is written.
        Completable renamed = cleanup.andThen(devicesRepository.nameDataSource.updateDeviceName(address, name)).doOnComplete(new Action() {
            @Override
            public final void run() {
                // Re-emit the latest streaming event so observers pick up the new name
                HearingAidEventBridge eventBridge = SysaZoRepositoryImpl.this.repository.bleRepository.router;
                app.hearingaid.events.StreamingEvent.StreamingStateEvent latest = eventBridge.streamingStateSubject.getValue();
                // If the subject holds no value yet, there is nothing to re-emit and observers see
                // no change.
                if (latest != null) {
                    eventBridge.streamingStateSubject.onNext(latest);
                }
            }
        });
        return c.b.a.a.a.a(this.schedulersProvider, renamed, "Completable.fromCallable\u2026(schedulersProvider.io())");
    }

    /**
     * Same shape as changeStreamingDevice, using ApplyAddressToDevices. Local device
     * storage is not touched here.
     */
    @Override
    public Completable removeDevice(MacAddress macAddress) {
        g.d(macAddress, "macAddress");
        StreamingDeviceRepository devicesRepository = this.repository;
        if (devicesRepository == null) {
            throw null;
        }
        g.d(macAddress, "macAddress");
        StreamingStateCoordinator bleRepository = devicesRepository.bleRepository;
        c.i.a.mac.MacAddress bleAddress = new c.i.a.mac.MacAddress(macAddress.value);
        if (bleRepository == null) {
            throw null;
        }
        g.d(bleAddress, "macAddress");
        // As in changeActiveStream, an empty service Maybe skips ApplyAddressToDevices and the
        // Completable still completes. The outcome of the removal is read afterwards through
        // removeSettings.
        Maybe removed = bleRepository.getService().map(new ApplyAddressToDevices<>(bleAddress));
        Completable ignored = removed.ignoreElement();
        g.a(ignored, "service.map { it.removeS\u2026         .ignoreElement()");
        Completable result = ignored.subscribeOn(this.schedulersProvider.background());
        g.a(result, "sysaZoReposito\u2026ersProvider.background())");
        return result;
    }

    // Lets checked throwables pass through interfaces that do not declare them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as an unchecked type at each call site, so the cast passes and the
        // original throwable propagates as is; the method never returns.
        throw (E) thrown;
    }
}
