/*
 * Dagger factory that builds a GodzillaAnalyticsLogger fixed to the QUESTIONNAIRE event type. It
 * combines a ConsentGate, a UserStateReader, the Godzilla event dependencies, an EventStore and
 * schedulers. It constructs the logger directly instead of going through a QuestionnaireModule
 * method. The resulting logger is the type that QuestionnaireModelFactory passes into each
 * QuestionnaireController it builds.
 */
package app.questionnaire.di;

import app.analytics.store.EventStore;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.godzilla.event.GodzillaEventDependencies;
import consent.ConsentGate;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import com.ixtatix.godzilla.events.GodzillaEventType;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class QuestionnaireEventLoggerFactory implements Factory {
    /**
     * Holds ConsentGate, the same type that StorePermissionFactory produces.
     */
    public final Provider<ConsentGate> storePermissionProvider;
    public final Provider<UserStateReader> userStateProvider;
    public final Provider<GodzillaEventDependencies> godzillaEventMapperProvider;
    public final Provider<EventStore> godzillaWriteRepositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public QuestionnaireEventLoggerFactory(Provider<ConsentGate> storePermissionProvider, Provider<UserStateReader> userStateProvider, Provider<GodzillaEventDependencies> godzillaEventMapperProvider, Provider<EventStore> godzillaWriteRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.storePermissionProvider = storePermissionProvider;
        this.userStateProvider = userStateProvider;
        this.godzillaEventMapperProvider = godzillaEventMapperProvider;
        this.godzillaWriteRepositoryProvider = godzillaWriteRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // All five dependencies are resolved before any is checked or used, so a provider that
        // throws stops get() before any logger is constructed.
        ConsentGate storePermission = this.storePermissionProvider.get();
        UserStateReader userState = this.userStateProvider.get();
        GodzillaEventDependencies godzillaEventMapper = this.godzillaEventMapperProvider.get();
        EventStore godzillaWriteRepository = this.godzillaWriteRepositoryProvider.get();
        SchedulersProvider schedulers = this.schedulersProvider.get();
        // Each argument is passed to g.d together with its parameter name before construction.
        g.d(storePermission, "storePermission");
        g.d(userState, "userStateProvider");
        g.d(godzillaEventMapper, "godzillaEventMapper");
        g.d(godzillaWriteRepository, "godzillaWriteRepository");
        g.d(schedulers, "schedulersProvider");
        // The QUESTIONNAIRE event type is passed as a fixed first argument that callers cannot
        // change; a new logger is created on every get() call.
        GodzillaAnalyticsLogger provideQuestionnaireEventLogger = new GodzillaAnalyticsLogger(GodzillaEventType.QUESTIONNAIRE, storePermission, userState, godzillaEventMapper, godzillaWriteRepository, schedulers);
        c.h.a.b.e.m.m.a.a(provideQuestionnaireEventLogger, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuestionnaireEventLogger;
    }
}
