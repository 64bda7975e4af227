/*
 * Supplies a DisconnectedProgramViewHolder built by ProgramVolumeModule around the presenter taken
 * from presenterProvider. Each get() call pulls a fresh presenter value and builds again. The
 * holder passes a non-null check with the standard message before it is returned.
 */
package app.factories;

import app.overlay.DisconnectedProgramViewHolder;

import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;

import d0.b.b;

public final class VolumeControlModelFactory implements b {
  public final f0.a.a<DisconnectedProgramVolumePresenter> presenterProvider;

  public VolumeControlModelFactory(f0.a.a<DisconnectedProgramVolumePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DisconnectedProgramViewHolder get() {
    DisconnectedProgramViewHolder viewHolder = ProgramVolumeModule.createDisconnectedProgramViewHolder(presenterProvider.get());
    CommonHelpers.requireNonNullWithMessage(viewHolder, "Cannot return null from a non-@Nullable @Provides method");
    return viewHolder;
  }
}
