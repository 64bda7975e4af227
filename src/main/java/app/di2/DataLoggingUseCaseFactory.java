/*
 * Produces an ApplicationDataLoggingCapabilityModel on demand. Each get reads the repository and
 * the schedulers through the get method of its two fields, then hands both to
 * CcsProvidersModule.provideApplicationDataLoggingCapabilityModel. No instance is kept, so every
 * get call builds a new model from whatever the two fields return at that moment.
 */
package app.di2;

import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;

import app.logging.ApplicationDataLoggingCapabilityModel;
import app.scheduling.SchedulersProvider;

import d0.b.b;

import f0.a.a;

public final class DataLoggingUseCaseFactory implements b {
    public final a<ApplicationDataLoggingRepository> applicationDataLoggingRepositoryProvider;
    public final a<SchedulersProvider> schedulersProvider;

    public DataLoggingUseCaseFactory(a<ApplicationDataLoggingRepository> applicationDataLoggingRepositoryProvider, a<SchedulersProvider> schedulersProvider) {
        this.applicationDataLoggingRepositoryProvider = applicationDataLoggingRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        ApplicationDataLoggingCapabilityModel result = CcsProvidersModule.provideApplicationDataLoggingCapabilityModel(
                applicationDataLoggingRepositoryProvider.get(),
                schedulersProvider.get()
        );
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

}
