/*
 * Keeps at most one tracked dialog showing: showing a new dialog first dismisses the one shown
 * before it, then remembers the new one.
 */
package app.common.view;

import android.app.Dialog;
import android.content.DialogInterface;

import g0.j.b.Intrinsics;

public final class DialogHolder {
    public DialogInterface dialog;

    public final void show(Dialog dialog) {
        Intrinsics.d(dialog, "dialog");
        if (this.dialog != null) this.dialog.dismiss();
        dialog.show();
        this.dialog = dialog;
    }
}
