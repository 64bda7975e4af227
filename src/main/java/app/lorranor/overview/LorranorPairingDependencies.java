/*
 * Groups the Bluetooth service repository, the settings preferences and the app mode provider that
 * the pairing and program-status functions read from. Each is null-checked once and held in a
 * final field.
 */
package app.lorranor.overview;

import app.mode.AppModeProvider;
import app.rx.mapping.SettingsPreferences;

import com.ixtatix.ble.BleServiceRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LorranorPairingDependencies {
    public final AppModeProvider applicationModeProvider;
    public final BleServiceRepository bleServiceRepository;
    /**
     * Despite its name, this field is a SettingsPreferences. Its preferences are where the
     * lorranor program availability flag is stored.
     */
    public final SettingsPreferences lorranorRepository;

    /**
     * Any null argument throws before any field is assigned, so no instance exists with a missing
     * collaborator.
     */
    public LorranorPairingDependencies(BleServiceRepository bleServiceRepository, SettingsPreferences lorranorRepository, AppModeProvider applicationModeProvider) {
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkParameterIsNotNull(lorranorRepository, "lorranorRepository");
        Intrinsics.checkParameterIsNotNull(applicationModeProvider, "applicationModeProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.lorranorRepository = lorranorRepository;
        this.applicationModeProvider = applicationModeProvider;
    }
}
