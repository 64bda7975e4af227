/*
 * Runnable that redraws a MonthGraphView and then asks its adapter to rebind all items, so the
 * whole refresh can be handed off as one task.
 */
package app.fitness.graph.month;

import com.ixtatix.alviro.presentation.graph.FitnessGraphView;
import com.ixtatix.alviro.presentation.graph.month.MonthGraphView;

public final class MonthGraphRefresher implements Runnable {
    public final MonthGraphView view;

    public MonthGraphRefresher(MonthGraphView monthGraphView) {
        this.view = monthGraphView;
    }

    @Override
    public final void run() {
        this.view.refreshGraph();
        // Runs after refreshGraph, so rebound items see the refreshed graph.
        this.view.getAdapter().notifyDataSetChanged();
    }
}
