/*
 * Presenter for the programs overlay that, on start, subscribes four streams to its view and hands
 * each subscription to register. Program lists are debounced and then shown, the hearing-aid
 * connection flag toggles the connected and disconnected states, and the Bluetooth flag decides
 * between the off dialog and the content. A desynchronization check reports whether the paired
 * aids differ. The view and schedulers are shared with the handler classes, which read
 * presenter.view directly.
 */
package app.overlay;

import app.consent2.CountryCodeSelector;
import datalocation.interactor.ServicesAvailabilityChecker;
import datalocation.interactor.SuggestionDependencies;
import app.hearing.connection.DesyncDependencies;
import app.hearing.connection.DesynchronizationDelayMapper;
import app.hearingaid.control.ConnectionStateObserver;
import app.location.state.LocationStateController;
import app.pairing2.CombinedStateMapper;
import app.pairing2.DesyncChecker;
import app.pairing2.BleServiceHolder;
import app.pairing2.PairStatusFilter;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class ProgramsPresenter extends LifecycleHelper {
    public final ConnectionStateObserver connectionModel;
    public final DesyncDependencies desynchronizationModel;
    public final ProgramsModel programsModel;
    public final LocationStateController permissionModel;
    public final SuggestionDependencies dataLocationMigrationModel;
    public final ServicesAvailabilityChecker serviceCheckModel;
    public final DataLocationTransferNavigator navigator;
    public final SplitCombinedStateModel splitCombinedStateModel;
    /**
     * Public so the handler consumers can call it; all of them run on the main thread except
     * BluetoothStateHandler, whose stream gets no observeOn here.
     */
    public final ProgramsView view;
    public final SchedulersProvider schedulersProvider;

    public ProgramsPresenter(ProgramsView programsView, ProgramsModel programsModel2, ConnectionStateObserver connectionStateObserver, DesyncDependencies desyncDependencies, SplitCombinedStateModel splitCombinedStateModel2, LocationStateController locationStateController, SuggestionDependencies suggestionDependencies, ServicesAvailabilityChecker servicesAvailabilityChecker, DataLocationTransferNavigator countryCodeSelector, SchedulersProvider schedulersProvider2) {
        Intrinsics.d(programsView, "view");
        Intrinsics.d(programsModel2, "programsModel");
        Intrinsics.d(connectionStateObserver, "connectionModel");
        Intrinsics.d(desyncDependencies, "desynchronizationModel");
        Intrinsics.d(splitCombinedStateModel2, "splitCombinedStateModel");
        Intrinsics.d(locationStateController, "permissionModel");
        Intrinsics.d(suggestionDependencies, "dataLocationMigrationModel");
        Intrinsics.d(servicesAvailabilityChecker, "serviceCheckModel");
        Intrinsics.d(countryCodeSelector, "navigator");
        Intrinsics.d(schedulersProvider2, "schedulersProvider");
        this.view = programsView;
        this.programsModel = programsModel2;
        this.connectionModel = connectionStateObserver;
        this.desynchronizationModel = desyncDependencies;
        this.splitCombinedStateModel = splitCombinedStateModel2;
        this.permissionModel = locationStateController;
        this.dataLocationMigrationModel = suggestionDependencies;
        this.serviceCheckModel = servicesAvailabilityChecker;
        this.navigator = countryCodeSelector;
        this.schedulersProvider = schedulersProvider2;
    }

    @Override // app.ui.base.LifecycleHelper
    public void onStart() {
        // debounce waits for a 300 ms quiet period: if three program states arrive 100 ms apart,
        // only the last one is shown, 300 ms after it arrived.
        Disposable c = this.programsModel.getCurrentAndAvailablePrograms().debounce(300L, TimeUnit.MILLISECONDS).observeOn(this.schedulersProvider.mainThread()).subscribe(new ProgramsChangedHandler(this));
        Intrinsics.a(c, "programsModel.currentAnd…amChooser()\n            }");
        register(c);
        // Each connection flag switches the view between showConnected and showDisconnected on the
        // main thread.
        Disposable c2 = this.connectionModel.observeIsActive().observeOn(this.schedulersProvider.mainThread()).subscribe(new HearingAidConnectionHandler(this));
        Intrinsics.a(c2, "connectionModel.isAnyHea…          }\n            }");
        register(c2);
        // No observeOn here, so the handler runs on whatever thread observeBluetoothEnabled emits
        // on.
        Disposable c3 = this.permissionModel.observeBluetoothEnabled().subscribe(new BluetoothStateHandler<>(this));
        Intrinsics.a(c3, "permissionModel.bluetoot…)\n            }\n        }");
        register(c3);
        DesyncDependencies desyncDependencies = this.desynchronizationModel;
        BleServiceHolder desynchronizationRepository = desyncDependencies.desynchronizationRepository;
        // A complete pair (PairStatusFilter) switches to both sides' programs and the connection
        // (CombinedStateMapper); DesyncChecker tells whether the connected aids run different programs.
        Flowable pairedDevices = desynchronizationRepository.bleRepository.getPairStatusChanges().filter(PairStatusFilter.INSTANCE);
        // switchMap drops the combined stream of an earlier pair status when a new complete pair
        // arrives.
        Flowable desynchronizations = pairedDevices.switchMap(new CombinedStateMapper(desynchronizationRepository)).map(DesyncChecker.INSTANCE);
        Intrinsics.a(desynchronizations, "bleServiceRepository.pai…Program.id)\n            }");
        // DesynchronizationDelayMapper is applied through switchMap, so a newer result cancels the
        // pending one, and distinctUntilChanged passes only changes: true, true, false reaches the
        // view as true, false.
        Flowable a = desynchronizations.switchMap(new DesynchronizationDelayMapper<>(desyncDependencies)).distinctUntilChanged();
        Intrinsics.a(a, "desynchronizationReposit…  .distinctUntilChanged()");
        // ConnectionStateUpdater is built with the presenter and receives each distinct value on
        // the main thread.
        Disposable c4 = a.observeOn(this.schedulersProvider.mainThread()).subscribe(new ConnectionStateUpdater(this));
        Intrinsics.a(c4, "desynchronizationModel.p…gramsDesynchronized(it) }");
        register(c4);
    }
}
