package app.sysazo.name;

import android.content.DialogInterface;

import g0.e;
import g0.j.a.p;

/**
 * Controls one dialog. The click listener receives the dialog and an integer for the click.
 */
public interface DialogController {

    void show();
    void setMessage2(CharSequence message);
    void setClickListener(p<? super DialogInterface, ? super Integer, e> clickListener);
    void dismiss();
}
