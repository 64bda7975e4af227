/*
 * Receives broadcasts carrying notification actions and forwards each one to a Listener. The
 * action is chosen by which extra key is present, checked in a fixed order: VOLUME_CHANGE,
 * PROGRAM_CHANGE, VOLUME_MUTE, then CLOSE_NOTIFICATION, and the first match wins.
 */
package app.hearing.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeActionReceiver extends BroadcastReceiver {
    /**
     * Public and not set by the constructor; while it is null, every recognised action is dropped
     * without error.
     */
    public Listener listener;

    public interface Listener {
        void onNotificationClosed2();

        void onProgramChanged2(int i);

        void onVolumeDecreased2();

        void onVolumeMuted2();

        void onVolumeIncreased2();
    }

    public VolumeActionReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        // A null intent, or one without extras, is ignored.
        if (intent != null && (bundle = intent.getExtras()) != null) {
            if (bundle.containsKey("VOLUME_CHANGE")) {
                // Any VOLUME_CHANGE value other than "INCREASE", whether null or a different
                // string, is treated as a decrease.
                if (Intrinsics.areEqual((Object) bundle.getString("VOLUME_CHANGE"), (Object) "INCREASE")) {
                    Intrinsics.checkNotNullParameter("onVolumeIncreased()", "message");
                    Listener listener2 = this.listener;
                    if (listener2 != null) {
                        listener2.onVolumeIncreased2();
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNullParameter("onVolumeDecreased()", "message");
                Listener listener3 = this.listener;
                if (listener3 != null) {
                    listener3.onVolumeDecreased2();
                    return;
                }
                return;
            }
            if (bundle.containsKey("PROGRAM_CHANGE")) {
                StringBuilder sb = new StringBuilder();
                sb.append("onProgramChanged(): programId ");
                sb.append(bundle.getInt("PROGRAM_CHANGE"));
                sb.append('.');
                String sb2 = sb.toString();
                Intrinsics.checkNotNullParameter(sb2, "message");
                Listener listener4 = this.listener;
                if (listener4 != null) {
                    // The program id is read from the bundle a second time; getInt would give 0
                    // for a missing key, but the key was checked above.
                    listener4.onProgramChanged2(bundle.getInt("PROGRAM_CHANGE"));
                    return;
                }
                return;
            }
            if (bundle.containsKey("VOLUME_MUTE")) {
                Intrinsics.checkNotNullParameter("onVolumeMuted()", "message");
                Listener listener5 = this.listener;
                if (listener5 != null) {
                    listener5.onVolumeMuted2();
                }
            } else if (bundle.containsKey("CLOSE_NOTIFICATION")) {
                Intrinsics.checkNotNullParameter("onNotificationClosed()", "message");
                Listener listener6 = this.listener;
                if (listener6 != null) {
                    listener6.onNotificationClosed2();
                }
            } else {
                // Extras that carry none of the four keys make onReceive throw
                // IllegalArgumentException.
                throw new IllegalArgumentException("invalid action provided");
            }
        }
    }
}
