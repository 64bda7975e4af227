/*
 * Marks a position as selected and refreshes every row, since the selected layout comes from the
 * view type and only a rebind applies it.
 */
package app.fitness.day.list;

public final class SelectPositionRunnable implements Runnable {
    public final DayTabAdapter adapter;
    public final int position;

    public SelectPositionRunnable(DayTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
