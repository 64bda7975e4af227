/*
 * Each get() returns a new ResultSubcomponentBuilder, an inner instance created on and bound to
 * the held AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class ResultFactory implements Provider {
    public final AppComponentImpl component;

    public ResultFactory(AppComponentImpl appComponent) {
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ResultSubcomponentBuilder();
    }
}
