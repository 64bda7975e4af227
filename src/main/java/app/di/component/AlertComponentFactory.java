package app.di.component;

import javax.inject.Provider;

public class AlertComponentFactory implements Provider {
    public final AppComponent.AlertComponent component;

    public AlertComponentFactory(AppComponent.AlertComponent alertComponent) {
        this.component = alertComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each get() returns a fresh builder bound to this alert component.
        return this.component.new AlertComponentSubcomponentBuilder();
    }
}
