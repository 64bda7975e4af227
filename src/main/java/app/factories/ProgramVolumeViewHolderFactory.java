/*
 * Returns a ProgramViewHolderCreator that keeps five view-holder sources rather than built view
 * holders. Every other factory here with fields calls get() on them. This get() instead hands its
 * five fields to ProgramVolumeModule.createProgramVolumeViewHolder as they are, so the returned
 * creator holds the sources themselves.
 */
package app.factories;

import app.core.remotecontrol.presentation.overlay.DisconnectedProgramViewHolder;
import app.overlay.ProgramViewHolderCreator;
import app.core.remotecontrol.presentation.overlay.programchange.TvProgramViewHolder;
import app.view.contract.ViewHost;

import com.ixtatix.remotecontrol.presentation.remoteControl.RegularProgramViewHolder;

public final class ProgramVolumeViewHolderFactory implements d0.b.b {
    public final f0.a.a<ViewHost> remoteMicProgramViewHolderProvider;
    public final f0.a.a<ViewHost> lorranorProgramViewHolderProvider;
    public final f0.a.a<RegularProgramViewHolder> regularProgramViewHolderProvider;
    public final f0.a.a<DisconnectedProgramViewHolder> disconnectedProgramViewHolderProvider;
    public final f0.a.a<TvProgramViewHolder> tvProgramViewHolderProvider;

    /**
     * The parameter order differs from the field declaration order. get() forwards in constructor
     * order: disconnected, regular, TV, remote mic, lorranor. The two ViewHost fields differ only
     * by name, so keep remote mic before lorranor in both places to match the module's parameters.
     */
    public ProgramVolumeViewHolderFactory(f0.a.a<DisconnectedProgramViewHolder> disconnectedProgramViewHolderProvider, f0.a.a<RegularProgramViewHolder> regularProgramViewHolderProvider, f0.a.a<TvProgramViewHolder> tvProgramViewHolderProvider, f0.a.a<ViewHost> remoteMicProgramViewHolderProvider, f0.a.a<ViewHost> lorranorProgramViewHolderProvider) {
        this.disconnectedProgramViewHolderProvider = disconnectedProgramViewHolderProvider;
        this.regularProgramViewHolderProvider = regularProgramViewHolderProvider;
        this.tvProgramViewHolderProvider = tvProgramViewHolderProvider;
        this.remoteMicProgramViewHolderProvider = remoteMicProgramViewHolderProvider;
        this.lorranorProgramViewHolderProvider = lorranorProgramViewHolderProvider;
    }

    @Override
    public Object get() {
        ProgramViewHolderCreator createProgramVolumeViewHolder = ProgramVolumeModule.createProgramVolumeViewHolder(this.disconnectedProgramViewHolderProvider, this.regularProgramViewHolderProvider, this.tvProgramViewHolderProvider, this.remoteMicProgramViewHolderProvider, this.lorranorProgramViewHolderProvider);
        c.h.a.b.e.m.m.a.a(createProgramVolumeViewHolder, "Cannot return null from a non-@Nullable @Provides method");
        return createProgramVolumeViewHolder;
    }
}
