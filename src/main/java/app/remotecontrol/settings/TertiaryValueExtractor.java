/*
 * A stateless mapper returning satisfactionRatingQuestionnaireId from HcpDashboardSettings
 * untouched. A single static instance is shared because the mapper holds no state.
 */
package app.remotecontrol.settings;

import app.remote.config.HcpDashboardSettings;
import io.reactivex.functions.Function;

public final class TertiaryValueExtractor<T, R> implements Function<T, R> {
    public static final TertiaryValueExtractor instance = new TertiaryValueExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        HcpDashboardSettings hcpDashboardSettings = (HcpDashboardSettings) obj;
        return hcpDashboardSettings.satisfactionRatingQuestionnaireId;
    }
}
