/*
 * Runs a given action when the keyboard's done action fires in a text view.
 */
package com.ixtatix.ui.components.editText;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final Function0 action;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.invoke();
        }
        // Returning false leaves the event unconsumed, so the text view still applies its own
        // handling of the done action.
        return false;
    }

    public DoneActionListener(Function0 action) {
        this.action = action;
    }
}
