package app.remotecontrol.settings;

import app.remote.config.HcpDashboardSettings;
import io.reactivex.functions.Function;

/**
 * Maps HcpDashboardSettings to velnoMexNotificationApiUrl only, leaving the other settings fields
 * unread.
 */
public final class SecondaryValueExtractor<T, R> implements Function<T, R> {
    public static final SecondaryValueExtractor instance = new SecondaryValueExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        HcpDashboardSettings hcpDashboardSettings = (HcpDashboardSettings) obj;
        return hcpDashboardSettings.velnoMexNotificationApiUrl;
    }
}
