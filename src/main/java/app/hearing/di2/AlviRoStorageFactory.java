/*
 * Dagger factory that builds an AlviRoAvailability itself, without a module method. Its get()
 * resolves five providers, passes each value to g0.j.b.g.d with a label, and then constructs the
 * object. Every call to get() runs new, so each call returns a separate AlviRoAvailability.
 * Whether the five inputs are shared between calls depends on the providers handed to the
 * constructor.
 */
package app.hearing.di2;

import consent.api.ConsentStateProvider;
import app.hearing.feature.AlviRoAvailability;
import app.mode.AppModeProvider;
import app.state.api.ProgramState;
import app.storage.SharedPreferencesWrapper;
import app.userstate.UserStateReader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AlviRoAvailability inline from five inputs. The result feeds
 * GodzillaEventLoggerFactory as its storePermission.
 */
public final class AlviRoStorageFactory implements Factory {
    /**
     * The constructor only stores the providers. Nothing is resolved until get(), so creating the
     * factory touches no consent, mode, user, settings or storage state.
     */
    public AlviRoStorageFactory(Provider<ConsentStateProvider> consentStateProvider,
        Provider<AppModeProvider> applicationModeProvider,
        Provider<UserStateReader> userStateProvider,
        Provider<ProgramState> alviRoSettingsStateProvider,
        Provider<SharedPreferencesWrapper> fitnessStorageBackendProvider) {
        this.consentStateProvider = consentStateProvider;
        this.applicationModeProvider = applicationModeProvider;
        this.userStateProvider = userStateProvider;
        this.alviRoSettingsStateProvider = alviRoSettingsStateProvider;
        this.fitnessStorageBackendProvider = fitnessStorageBackendProvider;
    }

    @Override
    public Object get() {
        // All five providers are resolved first, in this order, before any label call runs. If a
        // provider throws, get() stops before the later providers are asked.
        ConsentStateProvider consentState = consentStateProvider.get();
        AppModeProvider applicationMode = applicationModeProvider.get();
        UserStateReader userState = userStateProvider.get();
        ProgramState alviRoSettingsState = alviRoSettingsStateProvider.get();
        SharedPreferencesWrapper alviRoStorage = fitnessStorageBackendProvider.get();
        g0.j.b.g.d(consentState, "consentStateProvider");
        g0.j.b.g.d(applicationMode, "applicationModeProvider");
        g0.j.b.g.d(userState, "userStateProvider");
        g0.j.b.g.d(alviRoSettingsState, "alviRoSettingsStateProvider");
        // The local is named alviRoStorage, but it comes from
        // fitnessStorageBackendProvider, a SharedPreferencesWrapper.
        g0.j.b.g.d(alviRoStorage, "alviRoStorage");
        // The constructor's argument order is consent, mode, user state, program state and
        // storage. This matches the order in which the providers were resolved above.
        AlviRoAvailability storePermission = new AlviRoAvailability(consentState, applicationMode,
            userState, alviRoSettingsState, alviRoStorage);
        // The finished object goes to c.h.a.b.e.m.m.a.a with the @Provides null message. It is
        // then returned as a plain Object, because the raw Factory makes get() untyped.
        c.h.a.b.e.m.m.a.a(storePermission, "Cannot return null from a non-@Nullable @Provides method");
        return storePermission;
    }

    /**
     * All five provider fields are public and final and are set only in the constructor.
     */
    public final Provider<ConsentStateProvider> consentStateProvider;

    public final Provider<AppModeProvider> applicationModeProvider;

    public final Provider<UserStateReader> userStateProvider;

    public final Provider<ProgramState> alviRoSettingsStateProvider;

    public final Provider<SharedPreferencesWrapper> fitnessStorageBackendProvider;
}
