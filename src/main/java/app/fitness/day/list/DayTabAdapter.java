/*
 * Shows one tab per day from its items list, drawing the tab at selectedPosition with the selected
 * layout and all others with the plain one. The view type returned for a position picks the layout
 * in onCreateViewHolder, so a new selectedPosition only shows after the rows are rebound. Each
 * bound row gets a click listener that passes its position to onSelectPosition, and one row shows
 * a loader while isLastPage is false.
 */
package app.fitness.day.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.view.DimenProvider;
import app.fitness.ViewIds;

import com.ixtatix.alviro.presentation.day.DayViewType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DayTabAdapter extends RecyclerView.Adapter<DayTabAdapter.DayViewHolder> {
    public final List<DayTabViewEntity> items = new ArrayList<>();
    /**
     * Set by the owner once no more days can be loaded; while it is false the row picked below
     * keeps its loader visible.
     */
    public boolean isLastPage;
    public final DimenProvider itemWidth;
    public final Function1<Integer, Unit> onSelectPosition;
    /**
     * Starts at 0, so the first item uses the selected layout until another position is set.
     */
    public int selectedPosition;

    public DayTabAdapter(DimenProvider itemWidth, Function1<? super Integer, Unit> onSelectPosition) {
        this.itemWidth = itemWidth;
        this.onSelectPosition = (Function1<Integer, Unit>) onSelectPosition;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        DayTabViewEntity item = this.items.get(position);
        View view = holder.itemView;
        TextView dayOfMonthTextView = (TextView) view.findViewById(ViewIds.dayOfMonthTextView);
        String str = "";
        String dayOfMonth;
        // A null item or a missing field falls back to an empty string, which also clears text
        // left in a recycled view.
        if (item == null || (dayOfMonth = item.dayOfMonth) == null) {
            dayOfMonth = str;
        }
        dayOfMonthTextView.setText((CharSequence) dayOfMonth);
        View view2 = holder.itemView;
        TextView dayOfWeekTextView = (TextView) view2.findViewById(ViewIds.dayOfWeekTextView);
        if (item != null) {
            String dayOfWeek = item.dayOfWeek;
            if (dayOfWeek != null) {
                str = dayOfWeek;
            }
        }
        dayOfWeekTextView.setText(str);
        // The loader is shown on the last day of the list.
        boolean showLoader = true;
        // showLoader stays true only when position equals that helper's result on items and
        // isLastPage is false.
        if (position != e0.b.b0.i.b.a(this.items) || this.isLastPage) {
            showLoader = false;
        }
        View view3 = holder.itemView;
        ProgressBar progressBar = (ProgressBar) view3.findViewById(ViewIds.dayOfMonthLoader);
        c.h.a.b.e.m.m.a.a(progressBar, showLoader, 0, 2);
        // A new listener is attached on every bind so the captured position matches the row's
        // current position.
        holder.itemView.setOnClickListener(new DayClickListener(holder, item, position));
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the selected id maps to the selected layout; any other view type gets the plain
        // one.
        int resource = (viewType == DayViewType.SELECTED.getViewTypeId() ? DayViewType.SELECTED : DayViewType.NOT_SELECTED).getViewRes();
        View view = c.h.a.b.e.m.m.a.a(parent, resource);
        c.h.a.b.e.m.m.a.b(view, this.itemWidth.getPixelSize());
        DayViewHolder holder = new DayViewHolder(view, this.onSelectPosition);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return (this.selectedPosition == position ? DayViewType.SELECTED : DayViewType.NOT_SELECTED).getViewTypeId();
    }

    public final class DayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every holder receives the adapter's onSelectPosition, so all rows report to the same
         * handler.
         */
        public final Function1<Integer, Unit> onClick;

        public DayViewHolder(View view, Function1<? super Integer, Unit> onClick) {
            super(view);
            this.onClick = (Function1<Integer, Unit>) onClick;
        }
    }
}
