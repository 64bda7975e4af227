/*
 * Defines a one-method injection callback, a factory that makes one from an instance, and a base
 * factory.
 */
package injection;

import app.di.component.AppComponentImpl;

import com.ixtatix.remotecontrol.presentation.application.App;

public interface Injector<T> {
    void inject(T instance);

    public interface InjectorFactory<T> {
        Injector<T> create(T instance);
    }

    @Deprecated
    abstract class InjectorFactoryBase<T> implements Injector.InjectorFactory<T> {
         @Override
        public final Injector<T> create(T instance) {
            AppComponentImpl.AppComponentBuilder appComponentBuilder = ((AppComponentImpl.AppComponentBuilder)this);
            App app = (App) instance;
            if (app == null) {
                throw new NullPointerException();
            }
            appComponentBuilder.app = app;
            if (app == null) {
                throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
            }
            return (Injector<T>) new AppComponentImpl(app, null);
        }
    }
}
