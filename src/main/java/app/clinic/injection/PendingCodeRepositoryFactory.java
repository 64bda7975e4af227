/*
 * Dagger factory that takes a Context from its provider on every get() and has
 * ClinicModule.providePendingCodeRepository open the PENDING_CODE_PREFERENCES file in private mode
 * and wrap it.
 */
package app.clinic.injection;

import android.content.Context;

import app.clinic.data.PendingLinkingCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingCodeRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public PendingCodeRepositoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The result is a new PendingLinkingCodeRepository each time, though all of them use the
        // same named file.
        PendingLinkingCodeRepository providePendingCodeRepository = ClinicModule.providePendingCodeRepository(this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(providePendingCodeRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providePendingCodeRepository;
    }
}
