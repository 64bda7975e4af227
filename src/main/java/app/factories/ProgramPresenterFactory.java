/*
 * Assembles a ProgramPresenter from ten inputs read from its fields and passed to
 * ProgramVolumeModule.createProgramPresenter. Several input types are outputs of sibling
 * factories: SuggestionDependencies from DataLocationMigrationModelFactory, DesyncDependencies
 * from DesynchronizationModelFactory and CountryCodeSelector from GlobalNavigatorFactory. The
 * presenter takes a RemoteControlFragment directly. The CountryCodeSelector is also what
 * GlobalNavigatorFactory derives from a RemoteControlFragment. Each get() call yields a new
 * presenter, because the module method constructs one every time.
 */
package app.factories;

import datalocation.interactor.ServicesAvailabilityChecker;
import datalocation.interactor.SuggestionDependencies;
import app.consent2.CountryCodeSelector;
import app.hearingaid.control.ConnectionStateObserver;
import app.hearing.connection.DesyncDependencies;
import app.location.state.LocationStateController;
import app.core.remotecontrol.presentation.overlay.ProgramPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;

public final class ProgramPresenterFactory implements d0.b.b {
    public final f0.a.a<ConnectionStateObserver> connectionModelProvider;
    public final f0.a.a<SuggestionDependencies> dataLocationMigrationModelProvider;
    public final f0.a.a<RemoteControlFragment> fragmentProvider;
    public final f0.a.a<CountryCodeSelector> globalNavigatorProvider;
    public final f0.a.a<DesyncDependencies> desynchronizationModelProvider;
    public final f0.a.a<LocationStateController> permissionModelProvider;
    public final f0.a.a<ProgramsModel> programsModelProvider;
    public final f0.a.a<ServicesAvailabilityChecker> serviceCheckModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<SplitCombinedStateModel> splitCombinedStateModelProvider;

    /**
     * The constructor's parameter order differs from the field declaration order. get() forwards
     * values in this constructor order, which is also createProgramPresenter's order. All ten
     * parameter types differ, so putting two of them in swapped places in get() would not compile.
     */
    public ProgramPresenterFactory(f0.a.a<RemoteControlFragment> fragmentProvider, f0.a.a<ProgramsModel> programsModelProvider, f0.a.a<ConnectionStateObserver> connectionModelProvider, f0.a.a<DesyncDependencies> desynchronizationModelProvider, f0.a.a<SplitCombinedStateModel> splitCombinedStateModelProvider, f0.a.a<LocationStateController> permissionModelProvider, f0.a.a<SuggestionDependencies> dataLocationMigrationModelProvider, f0.a.a<ServicesAvailabilityChecker> serviceCheckModelProvider, f0.a.a<CountryCodeSelector> globalNavigatorProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.programsModelProvider = programsModelProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.desynchronizationModelProvider = desynchronizationModelProvider;
        this.splitCombinedStateModelProvider = splitCombinedStateModelProvider;
        this.permissionModelProvider = permissionModelProvider;
        this.dataLocationMigrationModelProvider = dataLocationMigrationModelProvider;
        this.serviceCheckModelProvider = serviceCheckModelProvider;
        this.globalNavigatorProvider = globalNavigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the ten get() arguments left to right, starting with the fragment and
        // ending with schedulers, before the presenter is built. If any of them throws, no
        // presenter is created and later fields are not read.
        ProgramPresenter createProgramPresenter = ProgramVolumeModule.createProgramPresenter(this.fragmentProvider.get(), this.programsModelProvider.get(), this.connectionModelProvider.get(), this.desynchronizationModelProvider.get(), this.splitCombinedStateModelProvider.get(), this.permissionModelProvider.get(), this.dataLocationMigrationModelProvider.get(), this.serviceCheckModelProvider.get(), this.globalNavigatorProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createProgramPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createProgramPresenter;
    }
}
