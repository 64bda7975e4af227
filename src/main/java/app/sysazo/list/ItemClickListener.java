/*
 * Click handler for one list row: it keeps the row's holder and the item bound to it, and on a
 * click hands that item to the adapter's onClickListener callback.
 */
package app.sysazo.list;

import android.view.View;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceItem;

public final class ItemClickListener implements View.OnClickListener {

    public ItemClickListener(StreamingDeviceListAdapter.ViewHolder holder, StreamingDeviceItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        StreamingDeviceListAdapter.ViewHolder holder = this.holder;
        StreamingDeviceItem item = this.item;
        holder.adapter.onClickListener.invoke(item);
    }

    public final StreamingDeviceListAdapter.ViewHolder holder;
    public final StreamingDeviceItem item;

}
