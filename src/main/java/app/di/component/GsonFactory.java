package app.di.component;

import app.network.NetworkErrorMapper;
import com.google.gson.Gson;

// Factory for the NetworkErrorMapper
public final class GsonFactory implements d0.b.b {

    public final f0.a.a<Gson> gsonProvider;

    // Constructor (Dagger requires one with the inputs it needs)
    public GsonFactory(f0.a.a<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The Gson is resolved on every call and passed to provideErrorMapper, which builds the
        // NetworkErrorMapper.
        NetworkErrorMapper result = ConsentProvides.provideErrorMapper(gsonProvider.get());

        // Ensure non-null
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
