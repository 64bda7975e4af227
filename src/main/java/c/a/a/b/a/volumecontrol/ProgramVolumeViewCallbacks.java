/*
 * Declares what ProgramVolumeView's type parameter must support: binding and enabling a
 * ProgramVolumeControlView, showing and hiding, setting a side, and showing a signed level for a
 * side.
 */
package c.a.a.b.a.volumecontrol;

import app.hearingaid2.SignedLevel;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;

public interface ProgramVolumeViewCallbacks {
    void bindControlView(ProgramVolumeControlView programVolumeControlView);

    void hide();

    void setControlEnabled(boolean enabled, ProgramVolumeControlView programVolumeControlView);

    void setSide(Side side);

    void show();

    void showForSide(SignedLevel signedLevel, Side side);
}
