/*
 * Contract for a dialog that is shown, dismissed, given a message, and given a callback receiving
 * the dialog and an integer.
 */
package app.sysazo.name;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface DialogController {

    void show();
    void setMessage(CharSequence message);
    void setClickListener(kotlin.jvm.functions.Function2<? super DialogInterface, ? super Integer, kotlin.Unit> clickListener);
    void dismiss();
}
