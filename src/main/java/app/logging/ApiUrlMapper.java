package app.logging;

import app.datalogging.settings.ApplicationDataLoggingSettings;

import e0.b.a0.h;

import g0.j.b.g;

/**
 * Maps the data logging settings to their endpoint url
 */
public final class ApiUrlMapper<T, R> implements h<T, R> {

    /**
     * The shared mapper instance
     */
    public static final ApiUrlMapper INSTANCE = new ApiUrlMapper();

    public ApiUrlMapper() {
    }

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException if the stream emits anything other than
        // ApplicationDataLoggingSettings.
        ApplicationDataLoggingSettings it = (ApplicationDataLoggingSettings) value;
        g.d(it, "it");
        return it.endpointUrl;
    }
}
