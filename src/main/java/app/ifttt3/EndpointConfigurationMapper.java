/*
 * Maps a connection string to an IftttTriggerConfiguration: the endpoint comes from the "sr" entry
 * inside its SharedAccessSignature, and the authorization header is that whole signature. Parsing
 * relies on parseKeyValuePairs, separators and replacements from IftttTriggerRepository, so a
 * change there changes the result here.
 */
package app.ifttt3;

import app.ui.helpers.Helpers;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EndpointConfigurationMapper<T, R> implements Function<T, R> {
    public final IftttTriggerRepository repository;

    public EndpointConfigurationMapper(IftttTriggerRepository iftttTriggerRepository) {
        this.repository = iftttTriggerRepository;
    }

    // Builds the endpoint from the "sr" resource of the SharedAccessSignature part
    @Override
    public Object apply(Object obj) {
        String connectionString = (String) obj;
        Intrinsics.checkParameterIsNotNull(connectionString, "it");
        IftttTriggerRepository iftttTriggerRepository = this.repository;
        // The outer parse uses ";" with limit 2. If there is no SharedAccessSignature entry, the
        // signature becomes "" below, so the header is empty.
        String signature = (String) ((LinkedHashMap) iftttTriggerRepository.parseKeyValuePairs(connectionString, new String[]{";"}, 2)).get("SharedAccessSignature");
        String empty = "";
        if (signature == null) {
            signature = "";
        }
        String[] separators = IftttTriggerRepository.separators;
        // separators is copied before the call, so the shared static array is not handed out.
        String resource = (String) ((LinkedHashMap) iftttTriggerRepository.parseKeyValuePairs(signature, (String[]) Arrays.copyOf(separators, separators.length), 0)).get("sr");
        if (resource != null) {
            // Each pair of replacements goes with the resource into g0.p.g.a, and each result
            // feeds the next pass.
            for (Map.Entry<String, String> entry : IftttTriggerRepository.replacements.entrySet()) {
                resource = g0.p.g.a(resource, entry.getKey(), entry.getValue(), false, 4);
            }
        } else {
            resource = null;
        }
        // With no "sr" entry the endpoint part is empty, so the URL is just "/messages".
        String endpoint = resource != null ? resource : empty;
        return new IftttTriggerConfiguration(Helpers.concatStrings(endpoint, "/messages"), signature);
    }
}
