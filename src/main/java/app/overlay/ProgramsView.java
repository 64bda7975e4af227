/*
 * Screen contract driven by the programs presenter and its handlers: connection state, the
 * Bluetooth-off dialog, content, the program list and program volume visibility.
 */
package app.overlay;

import app.hearing.control.AvailableProgramsState;

public interface ProgramsView {
    void setProgramVolumeVisible(boolean z);

    void showBluetoothOffDialog();

    void showConnected();

    void showContent();

    void showDisconnected();

    void showProgramsChanged(AvailableProgramsState availableProgramsState);
}
