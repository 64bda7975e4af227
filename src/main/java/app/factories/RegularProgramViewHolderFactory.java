/*
 * Builds a new RegularProgramViewHolder on each get() call from a ProgramVolumePresenter, a
 * BoosterButtonPresenter, an EqualizerButtonPresenter and a DialogHolder read from its fields.
 * Each call reads all four fields anew, so two view holders share a presenter only if a field
 * returns the same object both times. ProgramVolumePresenterFactory, BoosterButtonPresenterFactory
 * and DialogManagerFactory each return a new object per call.
 */
package app.factories;

import app.common.view.DialogHolder;
import app.core.remotecontrol.presentation.overlay.BoosterButtonPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.RegularProgramViewHolder;

public final class RegularProgramViewHolderFactory implements d0.b.b {
    public final f0.a.a<BoosterButtonPresenter> boosterButtonPresenterProvider;
    public final f0.a.a<DialogHolder> dialogManagerProvider;
    public final f0.a.a<EqualizerButtonPresenter> equalizerButtonPresenterProvider;
    public final f0.a.a<ProgramVolumePresenter> presenterProvider;

    public RegularProgramViewHolderFactory(f0.a.a<ProgramVolumePresenter> presenterProvider, f0.a.a<BoosterButtonPresenter> boosterButtonPresenterProvider, f0.a.a<EqualizerButtonPresenter> equalizerButtonPresenterProvider, f0.a.a<DialogHolder> dialogManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.boosterButtonPresenterProvider = boosterButtonPresenterProvider;
        this.equalizerButtonPresenterProvider = equalizerButtonPresenterProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments go presenter, booster, equalizer, dialog, which is the module method's order.
        RegularProgramViewHolder createRegularProgramViewHolder = ProgramVolumeModule.createRegularProgramViewHolder(this.presenterProvider.get(), this.boosterButtonPresenterProvider.get(), this.equalizerButtonPresenterProvider.get(), this.dialogManagerProvider.get());
        c.h.a.b.e.m.m.a.a(createRegularProgramViewHolder, "Cannot return null from a non-@Nullable @Provides method");
        return createRegularProgramViewHolder;
    }
}
