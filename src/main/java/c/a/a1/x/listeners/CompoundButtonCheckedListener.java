package c.a.a1.x.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

/**
 * A listener that is notified of changes in the checked state of a compound button.
 *
 */
public final class CompoundButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Function2 listener;

    /**
     * The function is called with the button and its new checked state, boxed as a Boolean.
     */
    public CompoundButtonCheckedListener(Function2 function2) {
        this.listener = function2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.listener.invoke(compoundButton, Boolean.valueOf(z));
    }
}
