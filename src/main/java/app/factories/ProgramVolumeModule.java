/*
 * Holds static builder methods, several of which the factories in this package call from get().
 * Each method passes its arguments to g0.j.b.g.d with the parameter's name, then constructs and
 * returns a new object; createGlobalNavigator instead asks ConsentComponent. The objects feed one
 * another. The BleServiceHolder from createDesynchronizationRepository goes into
 * createDesynchronizationModel, whose DesyncDependencies goes to both presenter builders. The
 * volume, booster and equalizer presenters and a dialog holder meet in
 * createRegularProgramViewHolder. The class has no instance members; callers use only its static
 * methods.
 */
package app.factories;

import app.common.view.DialogHolder;
import c.a.country.CountryResolver;
import app.datalocation.CountrySuggester;
import datalocation.interactor.ServicesAvailabilityChecker;
import datalocation.interactor.SuggestionDependencies;
import app.hearingaid.events.HearingAidEventBridge;
import app.consent2.ConsentComponent;
import app.consent2.CountryCodeSelector;
import app.hearingaid.control.ConnectionStateObserver;
import app.hearingaid.control.VolumeControl;
import app.hearing.connection.DesyncDependencies;
import app.volume.control.ConnectionDependencies;
import app.location.state.LocationStateController;
import app.welnelor.WelneLorConfig;
import app.core.remotecontrol.presentation.overlay.BoosterButtonPresenter;
import app.core.remotecontrol.presentation.overlay.DisconnectedProgramViewHolder;
import app.overlay.OverlayTabsController;
import app.core.remotecontrol.presentation.overlay.ProgramPresenter;
import app.overlay.ProgramViewHolderCreator;
import app.overlay.ProgramViewHolderFactory;
import app.core.remotecontrol.presentation.overlay.programchange.TvProgramViewHolder;
import app.pairing2.BleServiceHolder;
import app.preferences.IftttPreferences;
import app.scheduling.SchedulersProvider;
import app.hearing.control.HearingAidServiceSource;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import app.equalizer.presentation.StreamingEqualizerStateRepository;
import app.userstate.UserStateReader;
import app.view.contract.ViewHost;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RegularProgramViewHolder;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

public abstract class ProgramVolumeModule {
    /**
     * Passes its four inputs unchanged and in arrival order into a new SuggestionDependencies.
     * Each is first handed to g0.j.b.g.d labelled with its own parameter name.
     */
    public static final SuggestionDependencies createDataLocationMigrationModel(UserStateReader userStateProvider, CountryResolver userCountryCodeProvider, CountrySuggester selectedCountryRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(userStateProvider, "userStateProvider");
        g0.j.b.g.d(userCountryCodeProvider, "userCountryCodeProvider");
        g0.j.b.g.d(selectedCountryRepository, "selectedCountryRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new SuggestionDependencies(userStateProvider, userCountryCodeProvider, selectedCountryRepository, schedulersProvider);
    }

    /**
     * Delegates to navigatorProvider.getNavigator(fragment), so the selector is tied to the given
     * fragment. It is the only method here that returns an object it did not construct itself.
     */
    public static final CountryCodeSelector createGlobalNavigator(RemoteControlFragment fragment, ConsentComponent navigatorProvider) {
        g0.j.b.g.d(fragment, "fragment");
        g0.j.b.g.d(navigatorProvider, "navigatorProvider");
        return navigatorProvider.getNavigator(fragment);
    }

    /**
     * Takes one BleServiceRepository. Each call wraps it in a fresh BleServiceHolder, which
     * createDesynchronizationModel takes as its second input.
     */
    public static final BleServiceHolder createDesynchronizationRepository(BleServiceRepository bleServiceRepository) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        return new BleServiceHolder(bleServiceRepository);
    }

    /**
     * The result goes on to both createProgramVolumePresenter and createProgramPresenter.
     */
    public static final DesyncDependencies createDesynchronizationModel(VolumeControl volumeModel, BleServiceHolder desynchronizationRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(volumeModel, "volumeModel");
        g0.j.b.g.d(desynchronizationRepository, "desynchronizationRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new DesyncDependencies(volumeModel, desynchronizationRepository, schedulersProvider);
    }

    /**
     * Its result is the only input of createDisconnectedProgramViewHolder.
     */
    public static final DisconnectedProgramVolumePresenter createDisconnectedProgramVolumePresenter(ConnectionStateObserver hearingAidConnectionModel, SplitCombinedStateModel splitCombinedStateModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(hearingAidConnectionModel, "hearingAidConnectionModel");
        g0.j.b.g.d(splitCombinedStateModel, "splitCombinedStateModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new DisconnectedProgramVolumePresenter(hearingAidConnectionModel, splitCombinedStateModel, schedulersProvider);
    }

    /**
     * Combines the ProgramVolumePresenter, the booster and equalizer button presenters and a
     * dialog holder into one view holder. EqualizerButtonPresenter is the only one of these four
     * input types that no method in this class builds.
     */
    public static final RegularProgramViewHolder createRegularProgramViewHolder(ProgramVolumePresenter programVolumePresenter, BoosterButtonPresenter boosterButtonPresenter, EqualizerButtonPresenter equalizerButtonPresenter, DialogHolder dialogManager) {
        g0.j.b.g.d(programVolumePresenter, "programVolumePresenter");
        g0.j.b.g.d(boosterButtonPresenter, "boosterButtonPresenter");
        g0.j.b.g.d(equalizerButtonPresenter, "equalizerButtonPresenter");
        g0.j.b.g.d(dialogManager, "dialogManager");
        return new RegularProgramViewHolder(programVolumePresenter, boosterButtonPresenter, equalizerButtonPresenter, dialogManager);
    }

    /**
     * Takes the ConnectionDependencies that createOverlayTabsModel builds, plus schedulers.
     */
    public static final OverlayTabsController createOverlayTabsPresenter(ConnectionDependencies overlayTabsStateModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(overlayTabsStateModel, "overlayTabsStateModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new OverlayTabsController(overlayTabsStateModel, schedulersProvider);
    }

    /**
     * Takes providers rather than instances and hands them to ProgramViewHolderFactory without
     * calling get(). No view holder is built here, only when that factory asks a provider. The
     * remote mic and lorranor providers are both typed only as ViewHost, so swapping them would
     * still compile.
     */
    public static final ProgramViewHolderCreator createProgramVolumeViewHolder(f0.a.a<DisconnectedProgramViewHolder> disconnectedProgramViewHolderProvider, f0.a.a<RegularProgramViewHolder> generalProgramViewHolderProvider, f0.a.a<TvProgramViewHolder> tvProgramViewHolderProvider, f0.a.a<ViewHost> remoteMicProgramViewHolderProvider, f0.a.a<ViewHost> lorranorProgramViewHolderProvider) {
        // The five providers reach ProgramViewHolderFactory in the order received: disconnected,
        // general, TV, remote mic, lorranor.
        g0.j.b.g.d(disconnectedProgramViewHolderProvider, "disconnectedProgramViewHolderProvider");
        g0.j.b.g.d(generalProgramViewHolderProvider, "generalProgramViewHolderProvider");
        g0.j.b.g.d(tvProgramViewHolderProvider, "tvProgramViewHolderProvider");
        g0.j.b.g.d(remoteMicProgramViewHolderProvider, "remoteMicProgramViewHolderProvider");
        g0.j.b.g.d(lorranorProgramViewHolderProvider, "lorranorProgramViewHolderProvider");
        return new ProgramViewHolderFactory(disconnectedProgramViewHolderProvider, generalProgramViewHolderProvider, tvProgramViewHolderProvider, remoteMicProgramViewHolderProvider, lorranorProgramViewHolderProvider);
    }

    public static final ProgramVolumePresenter createProgramVolumePresenter(VolumeControl model, ConnectionStateObserver hearingAidConnectionModel, SplitCombinedStateModel splitCombinedStateModel, DesyncDependencies desynchronizationModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(model, "model");
        g0.j.b.g.d(hearingAidConnectionModel, "hearingAidConnectionModel");
        g0.j.b.g.d(splitCombinedStateModel, "splitCombinedStateModel");
        g0.j.b.g.d(desynchronizationModel, "desynchronizationModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        // ProgramVolumeType.MAIN is hard-wired as the fifth constructor argument. The caller
        // cannot choose the type here, so every presenter from this method is MAIN whatever its
        // inputs.
        return new ProgramVolumePresenter(model, hearingAidConnectionModel, splitCombinedStateModel, desynchronizationModel, ProgramVolumeType.MAIN, schedulersProvider);
    }

    /**
     * Forwards all ten inputs unchanged and in the same order to the ProgramPresenter constructor,
     * after each has been passed to g0.j.b.g.d under its parameter name.
     */
    public static final ProgramPresenter createProgramPresenter(RemoteControlFragment fragment, ProgramsModel programsModel, ConnectionStateObserver connectionModel, DesyncDependencies desynchronizationModel, SplitCombinedStateModel splitCombinedStateModel, LocationStateController permissionModel, SuggestionDependencies dataLocationMigrationModel, ServicesAvailabilityChecker serviceCheckModel, CountryCodeSelector globalNavigator, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(fragment, "fragment");
        g0.j.b.g.d(programsModel, "programsModel");
        g0.j.b.g.d(connectionModel, "connectionModel");
        g0.j.b.g.d(desynchronizationModel, "desynchronizationModel");
        g0.j.b.g.d(splitCombinedStateModel, "splitCombinedStateModel");
        g0.j.b.g.d(permissionModel, "permissionModel");
        g0.j.b.g.d(dataLocationMigrationModel, "dataLocationMigrationModel");
        g0.j.b.g.d(serviceCheckModel, "serviceCheckModel");
        g0.j.b.g.d(globalNavigator, "globalNavigator");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new ProgramPresenter(fragment, programsModel, connectionModel, desynchronizationModel, splitCombinedStateModel, permissionModel, dataLocationMigrationModel, serviceCheckModel, globalNavigator, schedulersProvider);
    }

    /**
     * Takes both the booster repository and the raw BLE repository, and
     * createWelneLorRepository also consumes a BLE repository of the same type.
     */
    public static final WelneLorConfig createWelneLorModel(WelneLorRepository repository, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        // The WelneLorRepository and the BleServiceRepository reach the WelneLorConfig constructor
        // in that order, followed by schedulers.
        g0.j.b.g.d(repository, "repository");
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new WelneLorConfig(repository, bleServiceRepository, schedulersProvider);
    }

    /**
     * Consumed by createWelneLorModel. The chain runs repository, then config, then booster
     * button presenter, then regular view holder.
     */
    public static final WelneLorRepository createWelneLorRepository(BleServiceRepository repository, HearingAidEventBridge router, HearingAidServiceSource serviceProvider) {
        // In this method, repository is a BleServiceRepository, whereas the parameter called
        // repository in createWelneLorModel is a WelneLorRepository. Keep the two apart when
        // editing either method.
        g0.j.b.g.d(repository, "repository");
        g0.j.b.g.d(router, "router");
        g0.j.b.g.d(serviceProvider, "serviceProvider");
        return new WelneLorRepository(repository, router, serviceProvider);
    }

    /**
     * Builds the SplitCombinedStateModel from an IftttPreferences and schedulers. Three other
     * methods here take that model: createDisconnectedProgramVolumePresenter,
     * createProgramVolumePresenter and createProgramPresenter.
     */
    public static final SplitCombinedStateModel createSplitCombinedStateModel(IftttPreferences dataRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(dataRepository, "dataRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new SplitCombinedStateModel(dataRepository, schedulersProvider);
    }

    /**
     * Returns an AshaStreamingPresenter built from the streaming equalizer state repository. No
     * other method in this class consumes that type.
     */
    public static final AshaStreamingPresenter createStreamingPresenter(StreamingEqualizerStateRepository streamingModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(streamingModel, "streamingModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new AshaStreamingPresenter(streamingModel, schedulersProvider);
    }

    /**
     * Depends on the WelneLorConfig from createWelneLorModel.
     */
    public static final BoosterButtonPresenter createBoosterButtonPresenter(WelneLorConfig model, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(model, "model");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new BoosterButtonPresenter(model, schedulersProvider);
    }

    /**
     * Pairs the ConnectionStateObserver with schedulers in a new ConnectionDependencies, the input
     * of createOverlayTabsPresenter.
     */
    public static final ConnectionDependencies createOverlayTabsModel(ConnectionStateObserver connectionModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(connectionModel, "connectionModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new ConnectionDependencies(connectionModel, schedulersProvider);
    }

    /**
     * Needs only the disconnected presenter. The view holder it returns is the type of the first
     * provider that createProgramVolumeViewHolder takes.
     */
    public static final DisconnectedProgramViewHolder createDisconnectedProgramViewHolder(DisconnectedProgramVolumePresenter disconnectedProgramVolumePresenter) {
        g0.j.b.g.d(disconnectedProgramVolumePresenter, "disconnectedProgramVolumePresenter");
        return new DisconnectedProgramViewHolder(disconnectedProgramVolumePresenter);
    }

    /**
     * Takes no inputs, which lets DialogManagerFactory be a field-less singleton, yet each call
     * still returns a new DialogHolder.
     */
    public static final DialogHolder createDialogManager() {
        return new DialogHolder();
    }
}
