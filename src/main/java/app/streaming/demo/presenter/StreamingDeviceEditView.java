/*
 * Screen contract the presenter drives: the screen supplies the device's MAC address, and on
 * request it shows names, errors and dialogs, or closes.
 */
package app.streaming.demo.presenter;

import app.streaming.MacAddress;

import com.ixtatix.sysazo.domain.ErrorType;

public interface StreamingDeviceEditView {

    MacAddress getMacAddress();

    void showError(ErrorType errorType);

    void showDeviceName(String string);

    void showConfirmationDialog();

    void showNotAllHearingAidConnectedErrorDialog();

    void close();
}
