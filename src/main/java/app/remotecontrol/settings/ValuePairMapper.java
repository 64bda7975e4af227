package app.remotecontrol.settings;

import app.remote.config.HcpDashboardSettings;
import app.velnomex.VelnoMexApiSettings;
import io.reactivex.functions.Function;

/**
 * Pairs the My Clinic API URL with its enabled flag; VelnoMexApiSettings takes them in this
 * argument order.
 */
public final class ValuePairMapper<T, R> implements Function<T, R> {
    public static final ValuePairMapper instance = new ValuePairMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        HcpDashboardSettings hcpDashboardSettings = (HcpDashboardSettings) obj;
        return new VelnoMexApiSettings(hcpDashboardSettings.velnoMexApiUrl, hcpDashboardSettings.isVelnoMexEnabled);
    }
}
