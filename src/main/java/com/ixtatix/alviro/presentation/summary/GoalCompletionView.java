/*
 * Inflates a goal-completion layout into this frame and sets its label view to a localized string
 * followed by a colon. setGoalCompletionValue shows the value as a percentage. Child views are
 * reached through findCachedViewById, which remembers each lookup in a lazily built map. The one-
 * and two-argument constructors pass a bit mask to a defaulting constructor, which forwards to the
 * three-argument one, so inflation and the label happen on each construction path.
 */
package com.ixtatix.alviro.presentation.summary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.fitness.LayoutIds;
import app.fitness.StringIds;
import app.fitness.ViewIds;
import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@SuppressLint("SetTextI18n")
public final class GoalCompletionView extends FrameLayout {

    /**
     * Last value given to the setter, null until then; the getter returns this field without
     * reading the text view.
     */
    public Integer goalCompletionValue;
    public HashMap viewCache;

    public final Integer getGoalCompletionValue() {
        return this.goalCompletionValue;
    }

    /**
     * The text is the value plus a percent sign, so 75 shows "75%", and a null value shows "null%"
     * by string concatenation. The field is assigned only after the text is set.
     */
    public final void setGoalCompletionValue(Integer value) {
        TextView goalCompletionProgressValue = (TextView) this.findCachedViewById(ViewIds.goalCompletionProgressValue);
        Intrinsics.checkExpressionValueIsNotNull(goalCompletionProgressValue, "goalCompletionProgressValue");
        goalCompletionProgressValue.setText(value + "%");
        this.goalCompletionValue = value;
    }

    public GoalCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs before the label lookup below, since the label view comes from this inflated
        // layout.
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_goal_completion_view);
        String goalCompletionLabel = context.getString(StringIds.mhd_day_completed);
        Intrinsics.checkExpressionValueIsNotNull(goalCompletionLabel, "context.getString(R.string.mhd_day_completed)");
        TextView label = (TextView) this.findCachedViewById(ViewIds.label);
        Intrinsics.checkExpressionValueIsNotNull(label, "label");
        label.setText(goalCompletionLabel + ":");
    }

    /**
     * A found view is reused on later calls; a null result is stored too, but get returns null for
     * it, so the next call searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    // Set bits of mask replace the matching arguments with their defaults.
    public GoalCompletionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 turns attrs into null and bit 4 turns defStyleAttr into 0, so mask 6 defaults
        // both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GoalCompletionView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public GoalCompletionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }
}
