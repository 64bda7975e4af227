/*
 * A horizontal step row whose leading element is a TextView showing a short label instead of an
 * image, with an instruction text beside it. The three-argument constructor calls a.b with this
 * view and a layout id, then copies the iconText and text attributes into the stepIcon and
 * stepInstruction TextViews. After construction, setText can replace the instruction. Every child
 * access goes through findCachedView, which memoises findViewById results in viewCache.
 */
package com.ixtatix.ui.components.stepview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dashboard.LayoutIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;

import app.util.helpers.a;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StepItemWithNumberView extends LinearLayout {
    public HashMap viewCache;

    /**
     * Mask bit 2 forces attrs to null and bit 4 forces defStyleAttr to 0. The one-argument
     * constructor passes 6, so both apply, and the two-argument constructor passes 4.
     */
    public StepItemWithNumberView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Rejects a null text by throwing, and throws as well if the stepInstruction child cannot be
     * found. It replaces only the instruction and leaves the stepIcon label unchanged.
     */
    public final void setText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        TextView instructionView = (TextView)this.findCachedView(ViewIds.stepInstruction);
        Intrinsics.checkExpressionValueIsNotNull(instructionView, "stepInstruction");
        instructionView.setText(text);
    }

    public StepItemWithNumberView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public StepItemWithNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public StepItemWithNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // 0 is LinearLayout.HORIZONTAL.
        this.setOrientation(0);
        a.b(this, LayoutIds.view_step_item_with_number);
        Context viewContext = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "context");
        Resources.Theme theme = viewContext.getTheme();
        int[] styleableAttrs = StyleableIds.StepItemWithNumberView;
        // The defStyleAttr given to this constructor only reaches super. Attribute lookup here
        // uses 0 for both the style attribute and the style resource.
        TypedArray attributes = theme.obtainStyledAttributes(attrs, styleableAttrs, 0, 0);

        try {
            TextView iconView = (TextView)this.findCachedView(ViewIds.stepIcon);
            Intrinsics.checkExpressionValueIsNotNull(iconView, "stepIcon");
            // Here stepIcon must be a TextView, or the cast fails. A missing iconText attribute
            // yields null, which TextView shows as empty.
            iconView.setText(attributes.getString(StyleableIds.StepItemWithNumberView_iconText));
            TextView instructionView = (TextView)this.findCachedView(ViewIds.stepInstruction);
            Intrinsics.checkExpressionValueIsNotNull(instructionView, "stepInstruction");
            instructionView.setText(attributes.getString(StyleableIds.StepItemWithNumberView_text));
        } finally {
            // The finally block recycles the TypedArray even when a cast or null check throws.
            attributes.recycle();
        }

    }

    /**
     * Lazily creates the map, then serves id from it or stores the findViewById result. A stored
     * null still triggers a fresh lookup the next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
