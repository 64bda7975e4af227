/*
 * Declares what a program controller offers: applying a map of programs keyed by Integer together
 * with two ints, a flag and an OperationMode, building a Notification, looking up programs, and
 * refresh, enable, foreground and stop calls.
 */
package app.hearing.control;

import android.app.Notification;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import app.hearingaid.HearingAidProgram;

import java.util.Map;

public interface ProgramController {
    void applyPrograms(Map<Integer, HearingAidProgram> map, int i, int i2, boolean z2, OperationMode operationMode);

    Notification buildNotification(boolean z2);

    Object getProgram(int i, Map<Integer, HearingAidProgram> map);

    int getProgramCount();

    void refresh();

    void setEnabled(boolean z2);

    void setForeground(boolean z2);

    void stop();
}
