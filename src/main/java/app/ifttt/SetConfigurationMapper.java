/*
 * Maps a configuration entity to the set-configuration call on the trigger API. The target is the
 * entity's endpoint plus the fixed configuration-set route, its authorization header is sent
 * along, and its program map travels in the request body as an IftttConfiguration.
 */
package app.ifttt;

import app.ifttt3.IftttConfiguration;
import app.ifttt3.IftttTriggerRepository;
import app.ui.helpers.Helpers;
import io.reactivex.functions.Function;
import java.util.Map;
import g0.j.b.Intrinsics;

public final class SetConfigurationMapper<T, R> implements Function {
    public final IftttTriggerModel state;

    public SetConfigurationMapper(IftttTriggerModel iftttTriggerModel) {
        this.state = iftttTriggerModel;
    }

    @Override
    public Object apply(Object obj) {
        ConfigurationEntity configurationEntity = (ConfigurationEntity) obj;
        Intrinsics.d(configurationEntity, "<name for destructuring parameter 0>");
        Map<String, String> programsMap = configurationEntity.programs;
        String url = configurationEntity.endpoint;
        String authorizationHeader = configurationEntity.authorizationHeader;
        IftttTriggerRepository iftttTriggerRepository = this.state.iftttTriggerRepository;
        // The repository comes from the shared model, so a null one throws a NullPointerException
        // before any entity field is checked or the path is built.
        if (iftttTriggerRepository == null) {
            throw null;
        }
        Intrinsics.d(url, "url");
        Intrinsics.d(authorizationHeader, "authorizationHeader");
        Intrinsics.d(programsMap, "programsMap");
        String endpoint = Helpers.concatStrings(url, "/device/v2/configuration/set");
        return iftttTriggerRepository.triggerApi.setConfiguration(endpoint, authorizationHeader, new IftttConfiguration(programsMap));
    }
}
