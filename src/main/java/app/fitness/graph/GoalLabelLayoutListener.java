/*
 * Positions four goal labels of a FitnessGraphHoursView once a layout pass has measured it.
 * Registered as a global layout listener, it unregisters itself on its first callback. It then
 * sets each label's Y so that the label's vertical centre sits at 0, 1/4, 2/4 and 3/4 of the hours
 * view's measured height.
 */
package app.fitness.graph;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.fitness.ViewIds;

import com.ixtatix.common.presentation.ScalableTextView;
import com.ixtatix.alviro.presentation.graph.FitnessGraphHoursView;

import g0.j.b.g;

public final class GoalLabelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public final FitnessGraphHoursView hoursView;

    public GoalLabelLayoutListener(View view, FitnessGraphHoursView fitnessGraphHoursView) {
        this.view = view;
        this.hoursView = fitnessGraphHoursView;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first means the positions are computed once, on the first layout pass
        // after registration, when measured heights are available.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TextView textView = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.highestGoalView);
        g.a(textView, "highestGoalView");
        TextView textView2 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.highestGoalView);
        g.a(textView2, "highestGoalView");
        // Centres the top label on the view's top edge. For a 40 px label, Y = 0 - 40/2 = -20, so
        // half of it sits above the view. The halving is integer division, so a 41 px label also
        // gives 20.
        textView.setY(0.0f - ((float) (textView2.getMeasuredHeight() / 2)));

        // The remaining labels are centred on the quarter lines of the graph height.
        int measuredHeight = this.hoursView.getMeasuredHeight();
        // One quarter of the measured height. A 400 px view gives f = 100.
        float f = ((float) measuredHeight) / 4.0f;
        TextView textView3 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.highGoalView);
        g.a(textView3, "highGoalView");
        TextView textView4 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.highGoalView);
        g.a(textView4, "highGoalView");
        textView3.setY(f - ((float) (textView4.getMeasuredHeight() / 2)));
        TextView textView5 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.lowGoalView);
        g.a(textView5, "lowGoalView");
        TextView textView6 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.lowGoalView);
        g.a(textView6, "lowGoalView");
        // The second quarter line. With f = 100 and a 40 px label, Y = 200 - 20 = 180.
        textView5.setY((f * ((float) 2)) - ((float) (textView6.getMeasuredHeight() / 2)));
        TextView textView7 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.lowestGoalView);
        g.a(textView7, "lowestGoalView");
        TextView textView8 = (ScalableTextView) this.hoursView.findCachedViewById(ViewIds.lowestGoalView);
        g.a(textView8, "lowestGoalView");
        // The third quarter line, at 300 minus half the label height for a 400 px view. No label
        // is placed on the bottom edge.
        textView7.setY((f * ((float) 3)) - ((float) (textView8.getMeasuredHeight() / 2)));
    }
}
