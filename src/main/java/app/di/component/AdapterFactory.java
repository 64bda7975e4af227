/*
 * Hands out a fresh AdapterSubcomponentBuilder on each get(), created as an inner instance bound
 * to the held AlertComponent.
 */
package app.di.component;

import javax.inject.Provider;

public class AdapterFactory implements Provider {
    public final AppComponentImpl.AlertComponent component;

    public AdapterFactory(AppComponentImpl.AlertComponent alertComponent) {
        this.component = alertComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new AdapterSubcomponentBuilder();
    }
}
