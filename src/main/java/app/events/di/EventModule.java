/*
 * Provider methods for event mapping: provideEventMapper wires a repository and a Gson into a new
 * GodzillaEventMapper, and provideGson builds the Gson that GsonFactory returns.
 */
package app.events.di;

import app.AnnotationMatcher;
import app.events.mapping.GodzillaEventMapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.godzilla.api.EventApiRepository;

import g0.j.b.Intrinsics;


public final class EventModule {
    public static final GodzillaEventMapper provideEventMapper(EventApiRepository eventApiRepository, Gson gson) {
        Intrinsics.d(eventApiRepository, "eventApiRepository");
        Intrinsics.d(gson, "gson");
        return new GodzillaEventMapper(eventApiRepository, gson);
    }

    /**
     * Each call builds a separate Gson, and the exclusion strategy is registered for serialization
     * only, so fromJson on this Gson is not filtered by it.
     */
    public static final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        AnnotationMatcher annotationMatcher = AnnotationMatcher.INSTANCE;
        // Fields and classes the annotation matcher marks are left out when serializing
        gsonBuilder.addSerializationExclusionStrategy(annotationMatcher);
        Gson gson = gsonBuilder.create();
        Intrinsics.a(gson, "GsonBuilder()\n          \u2026gy)\n            .create()");
        return gson;
    }
}
