package app.events.di;

import app.AnnotationMatcher;
import app.events.mapping.GodzillaEventMapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Excluder;
import com.ixtatix.godzilla.api.EventApiRepository;

import g0.j.b.Intrinsics;

import java.util.ArrayList;

public final class EventModule {
    public static final GodzillaEventMapper provideEventMapper(EventApiRepository eventApiRepository, Gson gson) {
        Intrinsics.d(eventApiRepository, "eventApiRepository");
        Intrinsics.d(gson, "gson");
        return new GodzillaEventMapper(eventApiRepository, gson);
    }

    /**
     * Builds the Gson used for event JSON, with AnnotationMatcher added to its exclusion
     * strategies so that whatever the matcher selects is left out.
     */
    public static final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        AnnotationMatcher annotationMatcher = AnnotationMatcher.INSTANCE;
        // Adds the annotation matcher as an exclusion strategy on a copy of the builder's excluder
        Excluder originalExcluder = gsonBuilder.excluder;
        Excluder excluder = originalExcluder.clone();
        // clone() copies only field references, so the strategy list is copied before adding to
        // it; otherwise the builder's original excluder would gain the matcher as well.
        ArrayList list = new ArrayList(originalExcluder.p);
        excluder.p = list;
        list.add(annotationMatcher);
        gsonBuilder.excluder = excluder;
        Gson gson = gsonBuilder.create();
        Intrinsics.a(gson, "GsonBuilder()\n          \u2026gy)\n            .create()");
        return gson;
    }
}
