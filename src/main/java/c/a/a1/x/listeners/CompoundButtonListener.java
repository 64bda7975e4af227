/*
 * Adapts a two-argument function to CompoundButton.OnCheckedChangeListener.
 */
package c.a.a1.x.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

/**
 * OnCheckedChangeListener implementation which takes a lambda as a callback.
 *
 */
public final class CompoundButtonListener implements CompoundButton.OnCheckedChangeListener {

    public final Function2 listener;

    public CompoundButtonListener(Function2 function2) {
        this.listener = function2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Boxes the checked flag so the function receives the button and a Boolean; any value the
        // function returns is dropped.
        this.listener.invoke(compoundButton, Boolean.valueOf(z));
    }
}
