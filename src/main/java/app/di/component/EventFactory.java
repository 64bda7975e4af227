/*
 * Returns a new EventSubcomponentBuilder per get(), an inner object created on the held
 * AppComponentImpl and bound to it.
 */
package app.di.component;

import javax.inject.Provider;

public class EventFactory implements Provider {
    public final AppComponentImpl component;

    public EventFactory(AppComponentImpl appComponent) {
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new EventSubcomponentBuilder();
    }
}
