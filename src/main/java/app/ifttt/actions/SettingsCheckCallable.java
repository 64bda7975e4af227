/*
 * Reads isAvailable from the IFTTT settings model when called; because it is wrapped in
 * Single.fromCallable, the check happens at subscription time, not when the stream is built.
 */
package app.ifttt.actions;

import java.util.concurrent.Callable;

public final class SettingsCheckCallable<V> implements Callable {
    public final IftttActionDependencies dependencies;

    @Override
    public Object call() {
        return dependencies.iftttSettingsModel.isAvailable();
    }

    public SettingsCheckCallable(IftttActionDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
