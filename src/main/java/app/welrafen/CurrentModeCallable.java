/*
 * Callable that returns the result of isBle() from the manager's application mode provider, read
 * fresh on every call.
 */
package app.welrafen;

import java.util.concurrent.Callable;

public final class CurrentModeCallable<V> implements Callable {
    public final WelraFenMessagesProviderImpl manager;

    public CurrentModeCallable(WelraFenMessagesProviderImpl manager) {
        this.manager = manager;
    }

    @Override
    public Object call() {
        return manager.applicationModeProvider.isBle();
    }
}
