/*
 * RecyclerView adapter for a list of hearing aid pairs that allows one selection at a time. Each
 * holder gets its own ItemSelectionHandler, built on this adapter, as its click callback.
 * selectItem stores the pair at a position, or null when the position is out of range, then
 * reports through onSelectionChanged whether a valid pair is selected, then rebinds every row.
 * Binding highlights a row only when its pair matches selectedPair and is valid, and chooses the
 * row's status text from the pair's discovery flags.
 */
package app.pairing.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pairing.ui.list.HearingAidListItem;

import com.weldefen.remotecontrol.R;
import com.ixtatix.domain.HearingAidPair;
import com.ixtatix.remotecontrol.presentation.pairing.ItemSelectionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NorveRoAdapter extends RecyclerView.Adapter<HearingAidViewHolder> {

    /**
     * Starts as Kotlin's EmptyList, so getItemCount returns 0 until a caller assigns a list.
     */
    public List<HearingAidPair> hearingAidPairs = EmptyList.INSTANCE;
    public HearingAidPair selectedPair;
    public boolean selectionEnabled;

    /**
     * The callback gets false both for null and for an invalid pair, so it reports whether a
     * usable selection exists, not whether anything is selected.
     */
    public final void setSelectedPair(HearingAidPair pair) {
        selectedPair = pair;
        onSelectionChanged.invoke(pair != null && pair.isValid);
    }

    public final Function1<Boolean, Unit> onSelectionChanged;

    public NorveRoAdapter(Function1<? super Boolean, Unit> onSelectionChanged) {
        super();
        Intrinsics.d(onSelectionChanged, "onSelectionChanged");
        this.onSelectionChanged = (Function1<Boolean, Unit>) onSelectionChanged;
    }

    @Override
    public int getItemCount() {
        return hearingAidPairs.size();
    }

    @Override
    public void onBindViewHolder(HearingAidViewHolder holder, int position) {
        Intrinsics.d(holder, "holder");
        HearingAidPair hearingAidPair = hearingAidPairs.get(position);
        // An invalid pair is never highlighted, even when it is the selected one.
        boolean isSelected = Intrinsics.a(hearingAidPair, selectedPair) && hearingAidPair.isValid;
        Intrinsics.d(hearingAidPair, "hearingAidPair");
        // The status text comes from the first true flag in this order: discovered, missing left,
        // missing right. If none is true, the text is an empty string. Example: a pair with
        // isMissingLeft and isMissingRight both true shows the waiting-for-left text.
        holder.item.bind(isSelected
                , hearingAidPair.name
                , hearingAidPair.isValid
                , hearingAidPair.isDiscoveredSuccessful ? holder.getString(R.string.android_pairing_hearing_ready_to_pair) : hearingAidPair.isMissingLeft ? holder.getString(R.string.android_pairing_hearing_waiting_for_left) : hearingAidPair.isMissingRight ? holder.getString(R.string.android_pairing_hearing_waiting_for_right) : "");
    }

    @Override
    public HearingAidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.d(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.a(context, "parent.context");
        // Rows are built in code from the parent's context rather than inflated from a layout.
        HearingAidListItem item = new HearingAidListItem(context, null, 0, 6);
        // Each holder gets its own handler, and every handler is bound to this adapter.
        ItemSelectionHandler listener = new ItemSelectionHandler(this);
        return new HearingAidViewHolder(item, listener);
    }

    public final void selectItem(int position) {
        // Example: with three pairs, position 3 or -1 takes the else branch, clears the selection
        // and calls onSelectionChanged(false).
        if (position >= 0 && position < hearingAidPairs.size()) {
            setSelectedPair(hearingAidPairs.get(position));
        } else {
            setSelectedPair(null);
        }
        // All rows are rebound, so the old highlight is cleared and the new one drawn. This runs
        // after the selection callback has already fired.
        notifyDataSetChanged();
    }
}
