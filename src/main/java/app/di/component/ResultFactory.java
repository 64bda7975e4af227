package app.di.component;

import javax.inject.Provider;

public class ResultFactory implements Provider {
    public final AppComponent component;

    public ResultFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each get() returns a fresh builder bound to this component.
        return this.component.new ResultSubcomponentBuilder();
    }
}
