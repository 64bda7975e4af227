package ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;
import g0.j.b.Intrinsics;

/**
 * Wraps a two-argument function so it can be used as an OnClickListener.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Invoked with the dialog and the button index; the index is boxed to Integer because the
     * function takes objects.
     */
    public final Function2 action;

    public DialogClickListener(Function2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.a(action.invoke(dialog, Integer.valueOf(which)), "invoke(...)");
    }
}
