/*
 * Creates a ClinicStateDependencies by resolving a UserStateReader from dispatcherProvider and a
 * ClinicCache from clientProvider. Both are passed, in that order, to
 * ConsentProvides.provideVelnoMexUserStateModel.
 */
package app.di.component;

import app.clinic.data.ClinicCache;
import app.velnomex.state.config.ClinicStateDependencies;
import app.userstate.UserStateReader;

/**
 * Provides a ClinicStateDependencies instance using Dagger factory.
 */
public final class ConnectionRepositoryFactory implements d0.b.b {

    public final f0.a.a<UserStateReader> dispatcherProvider;
    public final f0.a.a<ClinicCache> clientProvider;

    public ConnectionRepositoryFactory(
            f0.a.a<UserStateReader> dispatcherProvider,
            f0.a.a<ClinicCache> clientProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The factory keeps no result, so each get() fetches both inputs and calls the module
        // function again before the value reaches c.h.a.b.e.m.m.a.a.
        ClinicStateDependencies result = ConsentProvides.provideVelnoMexUserStateModel(
                dispatcherProvider.get(),
                clientProvider.get()
        );
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
