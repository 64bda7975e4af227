/*
 * Base RecyclerView holder that keeps the item's root view and the click callback, which program
 * holders call with a program id when an item is picked.
 */
package app.programchange;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g0.j.a.l;

public abstract class ProgramBaseViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final l<Integer, kotlin.Unit> onItemClick;

    public ProgramBaseViewHolder(View rootView, l<? super Integer, kotlin.Unit> onItemClick) {
        super(rootView);
        g0.j.b.g.d(rootView, "rootView");
        this.rootView = rootView;
        // The callback may be null, and ProgramIconClickListener checks for that before invoking
        // it.
        this.onItemClick = (l<Integer, kotlin.Unit>) onItemClick;
    }
}
