/*
 * Turns a program map into a stream of ConfigurationEntity values that follows GDPR consent
 * changes. It uses the consent observable of the IftttTriggerModel together with the endpoint and
 * authorization header given at construction.
 */
package app.ifttt;

import com.ixtatix.domain.ConsentType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ConsentProgramsMapper<T, R> implements e0.b.a0.h {
    public final IftttTriggerModel model;
    public final String endpoint;
    public final String authorizationHeader;

    public ConsentProgramsMapper(IftttTriggerModel iftttTriggerModel, String str, String str2) {
        this.model = iftttTriggerModel;
        this.endpoint = str;
        this.authorizationHeader = str2;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkParameterIsNotNull(map, "programs");
        IftttTriggerModel iftttTriggerModel = this.model;
        String endpoint = this.endpoint;
        String authorizationHeader = this.authorizationHeader;
        // Only granted consents pass, and each becomes an entity for this map.
        // distinctUntilChanged then drops any entity equal to the previous one, so repeated grants
        // with unchanged data emit only once.
        return iftttTriggerModel.consentStateChangesProvider.observeConsent(ConsentType.GDPR).filter(ConsentGrantedFilter.INSTANCE).map(new ConfigurationEntityMapper(map, endpoint, authorizationHeader)).distinctUntilChanged();
    }
}
