/*
 * Each get() makes a new ObserverSubcomponentBuilder through the stored ActivityModule, so every
 * builder is an inner instance tied to that module.
 */
package app.di.component;

import javax.inject.Provider;

public class ObserverFactory implements Provider {
    public final AppComponentImpl.ActivityModule component;

    public ObserverFactory(AppComponentImpl.ActivityModule activityModule) {
        this.component = activityModule;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ObserverSubcomponentBuilder();
    }
}
