/*
 * Dagger factory that, on each get(), pulls the OkHttpClient from its provider and passes it to
 * AppProvidersModule.provideIftttTriggerApi. It returns the IftttTriggerApi after a null check
 * with the standard @Provides message.
 */
package app.di.component;

import app.ifttt3.IftttTriggerApi;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceProviderFactory implements Factory {
    public final Provider<OkHttpClient> clientProvider;

    public ApiServiceProviderFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        IftttTriggerApi iftttApi = AppProvidersModule.provideIftttTriggerApi(this.clientProvider.get());
        CommonHelpers.checkNotNullMessage(iftttApi, "Cannot return null from a non-@Nullable @Provides method");
        return iftttApi;
    }
}
