/*
 * Function that extracts endpointUrl from IftttSettings. IftttEndpointRequest applies it to the
 * fetched settings before building a configuration from the URL.
 */
package app.ifttt;

import app.ifttt.model.IftttSettings;

import kotlin.jvm.internal.Intrinsics;

public final class EndpointMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final EndpointMapper INSTANCE = new EndpointMapper<>();

    @Override
    public Object apply(Object obj) {
        IftttSettings iftttSettings = (IftttSettings) obj;
        Intrinsics.checkParameterIsNotNull(iftttSettings, "it");
        return iftttSettings.endpointUrl;
    }
}
