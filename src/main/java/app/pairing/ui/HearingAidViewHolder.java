/*
 * Wraps one HearingAidListItem as a RecyclerView row and, when the row is clicked, passes the
 * row's current adapter position to the selection callback. getString looks up string resources
 * through the row view's context, and NorveRoAdapter uses it to build each row's status text.
 */
package app.pairing.ui;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.pairing.ui.list.HearingAidListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

public final class HearingAidViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor also hands this same item to super, so it is the holder's itemView as well.
     */
    public final HearingAidListItem item;
    public final Function1<Integer, Unit> onSelectionChanged;

    public HearingAidViewHolder(HearingAidListItem pairingListItem,
                         Function1<? super Integer, Unit> onSelectionChangedByUser) {
        super(pairingListItem);
        Intrinsics.d(pairingListItem, "pairingListItem");
        Intrinsics.d(onSelectionChangedByUser, "onSelectionChangedByUser");
        this.item = pairingListItem;
        this.onSelectionChanged = (Function1<Integer, Unit>) onSelectionChangedByUser;

        pairingListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HearingAidViewHolder viewHolder = HearingAidViewHolder.this;
                // The position is read when the click happens, not when the row is bound, so it
                // follows rows that have moved. It can be RecyclerView.NO_POSITION (-1) while the
                // row has no adapter position, for example while it is being removed.
                viewHolder.onSelectionChanged.invoke(viewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * Reads the context of itemView, which is the list item passed to the constructor.
     */
    public final String getString(@StringRes int stringId) {
        View itemView = this.itemView;
        Intrinsics.a(itemView, "itemView");
        String string = itemView.getContext().getString(stringId);
        Intrinsics.a(string, "itemView.context.getString(stringId)");
        return string;
    }
}
