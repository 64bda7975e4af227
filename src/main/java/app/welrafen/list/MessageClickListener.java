/*
 * Forwards a click on a list row to the adapter's item listener, passing along that row's entity.
 */
package app.welrafen.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageViewEntity item;
    public final WelraFenAdapter view;

    @Override
    public final void onClick(View v) {
        // The listener is read from the adapter on every click, so a replaced listener takes
        // effect without rebinding the row.
        Function1<MessageViewEntity, Unit> listener = view.listener;
        listener.invoke(item);
    }

    public MessageClickListener(MessageViewEntity item, WelraFenAdapter view, int position) {
        this.item = item;
        this.view = view;
    }
}
