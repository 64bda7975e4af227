package app.hearing.core.log;

import timber.log.Timber;

/** Debug log of the BLE connection layer (to Timber, tag "HearingAidBle"). */
public class Logger2 {
    public static final String TAG = "HearingAidBle";

    public void d(String message) {
        Timber.tag(TAG).d(message);
    }

    public void e(String message, Throwable error) {
        Timber.tag(TAG).e(error, message);
    }
}
