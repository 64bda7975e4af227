/*
 * Reports a click on a day row by passing the position captured at bind time to the holder's
 * callback, which the adapter fills with its selection handler.
 */
package app.fitness.day.list;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {
    public final DayTabAdapter.DayViewHolder holder;
    public final int position;

    public DayClickListener(DayTabAdapter.DayViewHolder holder, DayTabViewEntity item, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onClick.invoke(Integer.valueOf(this.position));
    }
}
