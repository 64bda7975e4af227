/*
 * Dagger factory that builds a SystemInfo on each get. It takes the Application, BuildConfig and
 * DataRepository from its providers and passes them to SystemInfoModule.provideSystemInfo.
 */
package app.systeminfo.di;

import android.app.Application;

import app.config.BuildConfig;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemInfoFactory implements Factory<SystemInfo> {

    public final Provider<Application> applicationProvider;

    public final Provider<BuildConfig> buildConfigProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public SystemInfoFactory(
            Provider<Application> applicationProvider,
            Provider<BuildConfig> buildConfigProvider,
            Provider<DataRepository> dataRepositoryProvider) {
        super();
        this.applicationProvider = applicationProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public SystemInfo get() {
        // Each call runs SystemInfo's constructor again. The installation-id preference lookup,
        // its possible UUID generation and the android_id read therefore repeat on every get,
        // rather than once per process.
        SystemInfo systemInfo =
                SystemInfoModule.provideSystemInfo(applicationProvider.get(), buildConfigProvider.get(), dataRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(systemInfo, "Cannot return null from a non-@Nullable @Provides method");
        return systemInfo;
    }
}
