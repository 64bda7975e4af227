/*
 * Every get() creates a new HistoryInjector bound to the captured ViewModule; nothing is cached
 * between calls.
 */
package app.di.component;

public class HistoryFactory implements f0.a.a {
    public final AppComponentImpl.ViewModule module;

    public HistoryFactory(AppComponentImpl.ViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new HistoryInjector();
    }
}
