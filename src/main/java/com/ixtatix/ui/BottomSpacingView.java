/*
 * Sets its own layout height from the helper a when it is attached to a window, so the space is
 * sized at runtime and not fixed in the layout. Nothing changes when the context is not an
 * Activity or when a.d(activity) returns false. The shorter constructors chain to the masked one,
 * which passes null or zero for each omitted argument and then calls the four-argument
 * constructor.
 */
package com.ixtatix.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util.helpers.a;

import g0.j.b.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public final class BottomSpacingView extends View {
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // A context that is not itself an Activity becomes null here, so the method returns and
        // the inflated height stays.
        if (!(context instanceof Activity)) {
            context = null;
        }
        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        if (a.d(activity)) {
            int height = a.a(activity);
            Intrinsics.d(this, "$this$setHeight");
            // The layout params must already exist, which holds once the view has a parent;
            // setting them again requests a new layout with the new height.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
            // The second argument is true only for a height above zero.
            a.a(this, height > 0, 0, 2);
        }
    }

    public BottomSpacingView(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so attributes, defStyleAttr and defStyleRes become null, 0
        // and 0. Mask 12 keeps the attributes, and mask 8 also keeps defStyleAttr.
        this(context, null, 0, 0, 14, null);
    }

    public BottomSpacingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public BottomSpacingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public BottomSpacingView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.d(context, "context");
    }

    // Fills in defaults for the arguments flagged in the mask
    public BottomSpacingView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }
}
