package app.mode;

import com.ixtatix.applicationmode.ApplicationMode;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

/**
 * Caches the latest mode for isDemo and isBle. Until the first event arrives, currentAppMode is
 * AppModeDefaults.defaultMode, which is IDLE.
 */
public final class AppModeRepository implements AppModeProvider {
    public final Flowable<AppModeChangedEvent> operationMode;
    public final CompositeDisposable disposables;
    public ApplicationMode currentAppMode;
    public final Flowable<ApplicationMode> appModes;

    public AppModeRepository(Flowable<AppModeChangedEvent> operationMode) {
        this.operationMode = operationMode;
        disposables = new CompositeDisposable();
        currentAppMode = AppModeDefaults.defaultMode;

        // Keep track of what the current app mode is
        disposables.add(operationMode.subscribe(event -> currentAppMode = event.appMode));

        // Map the app mode received by the event itself
        appModes = operationMode.map(AppModeMapper.INSTANCE);
    }

    @Override
    public Flowable<ApplicationMode> getAppModes() {
        return appModes;
    }

    /**
     * Emits on every IDLE event, repeats included, because nothing drops consecutive duplicates.
     * Each subscriber subscribes to operationMode separately.
     */
    @Override
    public Flowable<Unit> getIdleModeStream() {
        return operationMode
                .filter(IdleModeFilter.INSTANCE)
                // No need for data, just a signal that we're idle
                .map(UnitMapper.INSTANCE);
    }

    @Override
    public boolean isDemo() {
        return currentAppMode == ApplicationMode.DEMO;
    }

    @Override
    public boolean isBle() {
        return currentAppMode == ApplicationMode.BLE;
    }
}
