package app.mode;

import com.ixtatix.applicationmode.ApplicationMode;

import io.reactivex.Flowable;

import kotlin.Unit;

/**
 * Lets components respond to the current mode of the app.
 */
public interface AppModeProvider {

    /** A stream of app mode changes. */
    Flowable<ApplicationMode> getAppModes();

    /**
     * Are we in demo mode?
     */
    boolean isDemo();

    /**
     * Are we in BLE mode?
     */
    boolean isBle();

    /**
     * Emits whenever the app mode changes to idle.
     */
    Flowable<Unit> getIdleModeStream();
}
