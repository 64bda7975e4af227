/*
 * Builds a GooglePlayServicesAvailabilityProvider on each get(), from the Context its Provider
 * supplies, through AvailabilityModule.createProvider.
 */
package app.zenlelix.di;

import android.content.Context;

import com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<GooglePlayServicesAvailabilityProvider> {
    public final Provider<Context> context;

    public ProviderFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public GooglePlayServicesAvailabilityProvider get() {
        // context.get() runs on every call, so each new provider wraps whichever Context the
        // binding supplies at that moment.
        GooglePlayServicesAvailabilityProvider provider = AvailabilityModule.createProvider(context.get());
        c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
