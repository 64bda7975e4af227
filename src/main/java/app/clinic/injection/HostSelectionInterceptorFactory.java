/*
 * Dagger factory with no inputs that supplies a new BaseUrlInterceptor per get() through
 * ClinicModule; OkHttpClientFactory and VelnoMexStateRepositoryFactory both take providers of this
 * type.
 */
package app.clinic.injection;

import app.network.BaseUrlInterceptor;

import dagger.internal.Factory;

public final class HostSelectionInterceptorFactory implements Factory {
    public static final HostSelectionInterceptorFactory INSTANCE = new HostSelectionInterceptorFactory();

    @Override
    public Object get() {
        BaseUrlInterceptor provideHostSelectionInterceptor = ClinicModule.provideHostSelectionInterceptor();
        c.h.a.b.e.m.m.a.a(provideHostSelectionInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideHostSelectionInterceptor;
    }
}
