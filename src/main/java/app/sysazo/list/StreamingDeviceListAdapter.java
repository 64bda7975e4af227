/*
 * Feeds a RecyclerView with streaming-device rows kept in the items list. Each row is a
 * SelectableListElement made in onCreateViewHolder. onBindViewHolder sets that row's selection,
 * title, edit icon and two click handlers for the item at its position. A click travels through
 * ItemClickListener or EditClickAction to the holder's adapter, then to the onClickListener or
 * onEditClickListener callback given to the constructor.
 */
package app.sysazo.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableResources;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceItem;
import com.ixtatix.sysazo.presentation.list.EditClickAction;
import com.ixtatix.ui.components.expansionPanel.SelectableListElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g0.j.b.g;

import java.util.ArrayList;
import java.util.List;

public final class StreamingDeviceListAdapter extends RecyclerView.Adapter<StreamingDeviceListAdapter.ViewHolder> {

    public StreamingDeviceListAdapter(Function1<? super StreamingDeviceItem, Unit> onClickListener, Function1<? super StreamingDeviceItem, Unit> onEditClickListener) {
        g.d(onClickListener, "onClickListener");
        g.d(onEditClickListener, "onEditClickListener");
        // The casts narrow the wildcard types so the callbacks can be stored as plain
        // Function1<StreamingDeviceItem, Unit> and invoked through these fields with a
        // StreamingDeviceItem.
        this.onClickListener = (Function1<StreamingDeviceItem, Unit>) onClickListener;
        this.onEditClickListener = (Function1<StreamingDeviceItem, Unit>) onEditClickListener;
        this.items = new ArrayList();
    }

    @Override
    public StreamingDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g.d(parent, "parent");
        Context context = parent.getContext();
        g.a(context, "parent.context");
        SelectableListElement element = new SelectableListElement(context, null, 0, 6, null);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so each row spans
        // the list's width and is as tall as its content.
        element.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new ViewHolder(element);
    }

    @Override
    public void onBindViewHolder(StreamingDeviceListAdapter.ViewHolder holder, int position) {
        g.d(holder, "holder");
        StreamingDeviceItem streamingDeviceItem = this.items.get(position);
        g.d(streamingDeviceItem, "item");
        SelectableListElement element = holder.element;
        element.setSelected(streamingDeviceItem.isSelected);
        element.setTitle(streamingDeviceItem.name);
        Context context = element.getContext();
        int i = DrawableResources.ic_branding_icons_edit;
        // The edit icon is required: if the drawable cannot be loaded, binding stops with
        // IllegalArgumentException before any click handler is attached.
        Drawable drawable = ContextCompat.getDrawable(context, i);
        if (drawable != null) {
            element.setPrimaryActionImage(drawable);
            // New handlers are made on every bind and capture this position's item, so a recycled
            // row reports the item it currently shows.
            element.setOnEditClickListener(new EditClickAction(holder, streamingDeviceItem));
            element.setOnClickListener(new ItemClickListener(holder, streamingDeviceItem));
            return;
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final Function1<StreamingDeviceItem, Unit> onClickListener;
    public final Function1<StreamingDeviceItem, Unit> onEditClickListener;
    public final List<StreamingDeviceItem> items;

    /**
     * Replaces the shown devices and redraws the list.
     */
    public final void updateItems(List<StreamingDeviceItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // A full-data change with no per-item diff: every visible row is rebound against the new
        // contents.
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static class: each holder carries its enclosing adapter, which the click handlers
     * use to reach the callbacks.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(SelectableListElement containerView) {
            super(containerView);
            g.d(containerView, "containerView");
            this.element = containerView;
        }

        // the adapter this holder belongs to
        public final StreamingDeviceListAdapter adapter = StreamingDeviceListAdapter.this;
        public final SelectableListElement element;
    }

}
