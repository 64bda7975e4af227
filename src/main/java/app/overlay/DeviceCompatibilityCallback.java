/*
 * Consumer that translates each device compatibility value into a booster mode and shows it on the
 * view.
 */
package app.overlay;

import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;

import e0.b.a0.Consumer;

public final class DeviceCompatibilityCallback<T> implements Consumer {
    public final BoosterView view;

    public DeviceCompatibilityCallback(BoosterView boosterView) {
        this.view = boosterView;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        DeviceCompatibility deviceCompatibility = (DeviceCompatibility) obj;
        BoosterMode boosterMode;
        // only the first compatibility value uses the Polaris booster texts
        if (deviceCompatibility == null || deviceCompatibility.ordinal() != 0) {
            boosterMode = BoosterMode.BoosterModeStandard.INSTANCE;
        } else {
            boosterMode = BoosterMode.BoosterModePolaris.INSTANCE;
        }
        this.view.showBoosterMode(boosterMode);
    }
}
