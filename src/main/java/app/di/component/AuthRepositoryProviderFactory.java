/*
 * On each get(), reads an IftttPreferences from the provider and hands it to
 * ConsentProvides.provideDataRequest. The resulting DataRequest is checked for null with the
 * standard @Provides message and returned, and nothing is cached between calls.
 */
package app.di.component;

import app.preferences.IftttPreferences;
import app.util.helpers.CommonHelpers;
import app.hearingaid.control.DataRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRepositoryProviderFactory implements Factory {
    public final Provider<IftttPreferences> authProvider;

    public AuthRepositoryProviderFactory(Provider<IftttPreferences> authProvider) {
        this.authProvider = authProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DataRequest androidNotificationModel = ConsentProvides.provideDataRequest(this.authProvider.get());
        CommonHelpers.checkNotNullMessage(androidNotificationModel, "Cannot return null from a non-@Nullable @Provides method");
        return androidNotificationModel;
    }
}
