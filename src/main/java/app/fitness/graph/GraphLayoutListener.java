/*
 * One-shot global layout listener that, after the first layout pass, has a FitnessGraphView
 * recompute its size and then rebinds every adapter item.
 */
package app.fitness.graph;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ixtatix.alviro.presentation.graph.FitnessGraphView;

public final class GraphLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public final FitnessGraphView graphView;

    public GraphLayoutListener(View view, FitnessGraphView fitnessGraphView) {
        this.view = view;
        this.graphView = fitnessGraphView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps the resize from running again on every later layout pass.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.graphView.updateGraphSize();
        // Comes after updateGraphSize so that rebound items see the new size.
        this.graphView.getAdapter().notifyDataSetChanged();
    }
}
