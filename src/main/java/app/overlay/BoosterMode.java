/*
 * Closed set of booster variants, each kept as one shared instance that pairs a name string
 * resource with an alert string resource; DeviceCompatibilityCallback chooses between the two
 * instances.
 */
package app.overlay;

import com.weldefen.remotecontrol.R;

import g0.j.b.DefaultConstructorMarker;

public abstract class BoosterMode {
    public final int alertRes;
    public final int nameRes;

    public static final class BoosterModePolaris extends BoosterMode {
        public static final BoosterModePolaris INSTANCE = new BoosterModePolaris();

        public BoosterModePolaris() {
            super(R.string.contextmenu_booster_name_polaris, R.string.contextmenu_booster_alert_polaris, null);
        }
    }

    public static final class BoosterModeStandard extends BoosterMode {
        public static final BoosterModeStandard INSTANCE = new BoosterModeStandard();

        public BoosterModeStandard() {
            super(R.string.contextmenu_booster_name, R.string.contextmenu_booster_alert, null);
        }
    }

    /**
     * Argument order is name resource first, alert resource second; both subclasses pass null as
     * the marker.
     */
    public BoosterMode(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this.nameRes = i;
        this.alertRes = i2;
    }
}
