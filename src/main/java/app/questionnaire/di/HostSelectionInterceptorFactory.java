/*
 * Dagger factory that supplies a BaseUrlInterceptor by delegating to
 * QuestionnaireModule.provideHostSelectionInterceptor.
 */
package app.questionnaire.di;

import app.network.BaseUrlInterceptor;

import dagger.internal.Factory;

public final class HostSelectionInterceptorFactory implements Factory {
    /**
     * One shared instance is enough because get() needs no dependencies.
     */
    public static final HostSelectionInterceptorFactory INSTANCE = new HostSelectionInterceptorFactory();

    @Override
    public Object get() {
        // Each get() call constructs a distinct interceptor, because the module method creates a
        // new object every time.
        BaseUrlInterceptor provideHostSelectionInterceptor = QuestionnaireModule.provideHostSelectionInterceptor();
        c.h.a.b.e.m.m.a.a(provideHostSelectionInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideHostSelectionInterceptor;
    }
}
