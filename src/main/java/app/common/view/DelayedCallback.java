/*
 * Runnable posted by Debouncer that passes its captured value to the owner's listener and then
 * empties the owner's pending slot.
 */
package app.common.view;

public final class DelayedCallback implements Runnable {
    public final Debouncer owner;
    public final Object value;

    @Override
    public final void run() {
        this.owner.listener.invoke(this.value);
        this.owner.pending = null;
    }

    public  DelayedCallback(Debouncer owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
