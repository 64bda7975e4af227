/*
 * Supplies a new DisconnectedProgramVolumePresenter on each get() call.
 * ProgramVolumeModule.createDisconnectedProgramVolumePresenter builds it from a
 * ConnectionStateObserver, a SplitCombinedStateModel and a SchedulersProvider read from the
 * fields. The presenter is the only input that
 * ProgramVolumeModule.createDisconnectedProgramViewHolder takes.
 */
package app.factories;

import app.hearingaid.control.ConnectionStateObserver;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;

public final class DisconnectedProgramVolumePresenterFactory implements d0.b.b {
    public final f0.a.a<ConnectionStateObserver> connectionModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<SplitCombinedStateModel> splitCombinedStateModelProvider;

    /**
     * Parameters arrive as connection, split/combined state, schedulers. This is also the order in
     * which get() reads the fields and forwards them to the module.
     */
    public DisconnectedProgramVolumePresenterFactory(f0.a.a<ConnectionStateObserver> connectionModelProvider, f0.a.a<SplitCombinedStateModel> splitCombinedStateModelProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.connectionModelProvider = connectionModelProvider;
        this.splitCombinedStateModelProvider = splitCombinedStateModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Each call reads all three fields anew and constructs a fresh presenter from them.
        DisconnectedProgramVolumePresenter createDisconnectedProgramVolumePresenter = ProgramVolumeModule.createDisconnectedProgramVolumePresenter(this.connectionModelProvider.get(), this.splitCombinedStateModelProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createDisconnectedProgramVolumePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createDisconnectedProgramVolumePresenter;
    }
}
