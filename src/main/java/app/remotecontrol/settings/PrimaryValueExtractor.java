package app.remotecontrol.settings;

import app.remote.config.HcpDashboardSettings;
import io.reactivex.functions.Function;

/**
 * Maps HcpDashboardSettings to its velnoMexApiUrl field alone; no other field is read.
 */
public final class PrimaryValueExtractor<T, R> implements Function<T, R> {
    public static final PrimaryValueExtractor instance = new PrimaryValueExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        HcpDashboardSettings hcpDashboardSettings = (HcpDashboardSettings) obj;
        return hcpDashboardSettings.velnoMexApiUrl;
    }
}
