package c.a.a1.x.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * OnClickListener implementation which takes a lambda as a callback.
 *
 */
public final class ViewClickListener implements View.OnClickListener {

    public final Function1 listener;

    /**
     * The function receives the clicked view on every click.
     */
    public ViewClickListener(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(view);
    }
}
