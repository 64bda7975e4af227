/*
 * Inflates the action-icon goal layout into this frame, labels it with a localized string plus a
 * colon, and shows a goal string passed to setGoalValue. Views come from findCachedViewById, which
 * fills an id-to-view map on first use and answers later lookups from it. The short constructors
 * reach the three-argument constructor through the mask-based one, so layout inflation and
 * labelling are done however the view is built.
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
public final class GoalView extends FrameLayout {

    /**
     * Holds the last string given to the setter, or null before any call.
     */
    public String goalValue;
    public HashMap viewCache;

    public final String getGoalValue() {
        return this.goalValue;
    }

    /**
     * The string is shown exactly as passed, with no suffix, unlike the percentage view. The text
     * view is updated before the field.
     */
    public final void setGoalValue(String value) {
        TextView goalViewValue = (TextView) this.findCachedViewById(ViewIds.goalViewValue);
        Intrinsics.checkExpressionValueIsNotNull(goalViewValue, "goalViewValue");
        goalViewValue.setText(value);
        this.goalValue = value;
    }

    public GoalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Must precede the label lookup, since the label view only exists once this layout is
        // inflated.
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_action_icon_goal);
        String goalViewLabel = context.getString(StringIds.mhd_day_goal);
        Intrinsics.checkExpressionValueIsNotNull(goalViewLabel, "context.getString(R.string.mhd_day_goal)");
        TextView label = (TextView) this.findCachedViewById(ViewIds.label);
        Intrinsics.checkExpressionValueIsNotNull(label, "label");
        label.setText(goalViewLabel + ":");
    }

    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The id is boxed to an Integer key; a cached null counts as a miss and triggers
        // findViewById again.
        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    // Set bits of mask replace the matching arguments with their defaults.
    public GoalView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GoalView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public GoalView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }
}
