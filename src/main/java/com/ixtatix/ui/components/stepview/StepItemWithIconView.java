/*
 * A horizontal row that, when built, reads an image and a text from its XML attributes and puts
 * them into its stepIcon ImageView and stepInstruction TextView. Every constructor ends in the
 * three-argument one. That one calls a.b with this view and a layout id, resolves the styled
 * attributes, and fills both children through findCachedView.
 */
package com.ixtatix.ui.components.stepview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dashboard.LayoutIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;

import app.util.helpers.a;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StepItemWithIconView extends LinearLayout {
    public HashMap viewCache;

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example,
     * mask 6 (2|4) drops both, while mask 4 keeps attrs and drops only defStyleAttr.
     */
    public StepItemWithIconView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StepItemWithIconView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public StepItemWithIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public StepItemWithIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // 0 is LinearLayout.HORIZONTAL, so the icon and the text sit side by side.
        this.setOrientation(0);
        a.b(this, LayoutIds.view_step_item_with_icon);
        Context viewContext = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "context");
        Resources.Theme theme = viewContext.getTheme();
        int[] styleableAttrs = StyleableIds.StepItemWithIconView;
        // Values come only from attrs and the theme, because both the default style attribute and
        // the default style resource are passed as 0.
        TypedArray attributes = theme.obtainStyledAttributes(attrs, styleableAttrs, 0, 0);

        try {
            ((ImageView)this.findCachedView(ViewIds.stepIcon)).setImageDrawable(attributes.getDrawable(StyleableIds.StepItemWithIconView_src));
            TextView instructionView = (TextView)this.findCachedView(ViewIds.stepInstruction);
            Intrinsics.checkExpressionValueIsNotNull(instructionView, "stepInstruction");
            instructionView.setText(attributes.getString(StyleableIds.StepItemWithIconView_text));
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup, cast or null check
            // above throws.
            attributes.recycle();
        }

    }

    /**
     * Creates the map on first use, then returns the cached child for id, or finds it with
     * findViewById and stores it. A null result is stored too, but get returns null for it, so the
     * lookup simply repeats on the next call.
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
