/*
 * Labels four graph gridlines with hour values that rise in equal steps from a quarter of a
 * maximum up to that maximum. updateGoalHours takes the larger of the highest recorded hours and
 * the goal, divides it by four, and rounds up to whole hours. It writes each multiple into one of
 * four text views, from lowest to highest, and records the top value in highestGoal. The
 * constructor builds the initial 1–4 hour scale.
 */
package com.ixtatix.alviro.presentation.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.fitness.LayoutIds;
import app.fitness.StringIds;
import app.fitness.TimeResources;
import app.fitness.ViewIds;

import app.util.helpers.a;

import com.ixtatix.common.presentation.ScalableTextView;

import e0.b.b0.i.b;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FitnessGraphHoursView extends FrameLayout {
    /**
     * Top label value, four times the step, readable through getHighestGoal.
     */
    public int highestGoal;
    public HashMap viewCache;

    @SuppressLint("SetTextI18n")
    public final void updateGoalHours(double highestHours, int goalHours) {
        // Examples: a maximum of 8 gives a quarter of 2.0, so labels 2, 4, 6, 8. A maximum of 9
        // gives 2.25, rounded up to 3, so labels 3, 6, 9, 12. A maximum of 0 gives a step of 1.
        double quarter = Math.max(highestHours, goalHours) / 4;
        // Rounds the quarter up; a zero quarter still gives one hour per step.
        int lowestGoal = (int) (quarter > (int) quarter || quarter == 0.0 ? quarter + 1 : quarter);
        String string = getResources().getString(StringIds.mhd_day_hourchar);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.mhd_day_hourchar)");
        int index = 0;
        // The views are visited from lowest to highest, so the n-th view shows n times the step.
        for (Object next : b.d(new ScalableTextView[]{
                (ScalableTextView) findCachedViewById(ViewIds.lowestGoalView),
                (ScalableTextView) findCachedViewById(ViewIds.lowGoalView),
                (ScalableTextView) findCachedViewById(ViewIds.highGoalView),
                (ScalableTextView) findCachedViewById(ViewIds.highestGoalView)})) {
            // position runs from 1 to 4 and multiplies the step for this view's label.
            int position = index + 1;
            if (index < 0) {
                b.b();
                throw null;
            }
            ScalableTextView scalableTextView = (ScalableTextView) next;
            Intrinsics.checkExpressionValueIsNotNull(scalableTextView, "view");
            StringBuilder sb = new StringBuilder();
            sb.append(lowestGoal * position);
            sb.append(" ");
            sb.append(string);
            scalableTextView.setText(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(lowestGoal * position);
            sb2.append(" ");
            // The spoken description uses the hours plural for the same value, so screen readers
            // hear a full word rather than the short hour character.
            sb2.append(getResources().getQuantityString(com.weldefen.remotecontrol.R.plurals.hours, lowestGoal * position));
            scalableTextView.setContentDescription(sb2.toString());
            index = position;
        }
        // Equals the value on the last label, because the last position is 4.
        this.highestGoal = lowestGoal * 4;
    }

    public FitnessGraphHoursView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FitnessGraphHoursView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FitnessGraphHoursView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The value set here is overwritten at once by the updateGoalHours call below, which sets
        // 4 as well (step 1 × 4).
        this.highestGoal = (int) 4.0d;
        a.b(this, LayoutIds.fitness_view_graph_hours);
        updateGoalHours(4.0d, 0);
    }

    public final int getHighestGoal() {
        return this.highestGoal;
    }

    /**
     * Same lazy id-to-view map as in other views here. Ids that find no view are looked up again
     * on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    public /* synthetic */ FitnessGraphHoursView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
