/*
 * Sets the hosting Activity's light status bar flag when attached, based on the darkStatusBarIcons
 * attribute, and sets its own height from a.a(context). The constructor reads the attribute once
 * from the styled attributes. The setter only changes the field, and the window changes only when
 * applyStatusBarIcons runs again, either from onAttachedToWindow or through a direct call. The
 * masked constructor fills in null and zeros for omitted arguments in the same way as the other
 * spacing views.
 */
package com.ixtatix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.dashboard.StyleableIds;
import app.util.helpers.a;

import g0.j.b.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public final class StatusBarView extends View {
    public boolean darkStatusBarIcons;

    public StatusBarView(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public StatusBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public StatusBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public StatusBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.d(context, "context");
        // An absent darkStatusBarIcons attribute defaults to false. The TypedArray is recycled
        // right after the read, so it must not be used later.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.StatusBarView, defStyleAttr, defStyleRes);
        Intrinsics.a((Object) obtainStyledAttributes, "context.obtainStyledAttr…efStyleAttr, defStyleRes)");
        this.darkStatusBarIcons = obtainStyledAttributes.getBoolean(StyleableIds.StatusBarView_darkStatusBarIcons, false);
        obtainStyledAttributes.recycle();
    }

    // Fills in defaults for the arguments flagged in the mask
    public StatusBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    // Sets or clears the light status bar flag (8192) so the icons are drawn dark or light
    public final void applyStatusBarIcons() {
        View view = null;
        // In both branches nothing happens when the context is not an Activity or when it has no
        // window or decor view.
        if (this.darkStatusBarIcons) {
            Context context = getContext();
            if (!(context instanceof Activity)) {
                context = null;
            }
            Activity activity = (Activity) context;
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window != null) {
                view = window.getDecorView();
            }
            if (view != null) {
                // OR sets only the 8192 bit and keeps every other system UI flag as it was.
                view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
            }
            return;
        }
        Context otherContext = getContext();
        if (!(otherContext instanceof Activity)) {
            otherContext = null;
        }
        Activity otherActivity = (Activity) otherContext;
        if (otherActivity != null) {
            Window otherWindow = otherActivity.getWindow();
            if (otherWindow != null) {
                View decorView = otherWindow.getDecorView();
                if (decorView != null) {
                    // -8193 is the bitwise complement of 8192, so the AND clears just that bit and
                    // keeps the rest.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
                }
            }
        }
    }

    public final boolean getDarkStatusBarIcons$ui_lib_weldefenStratusRelease() {
        return this.darkStatusBarIcons;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Icons are set before sizing. Unlike BottomSpacingView, the height is read here from the
        // plain context with no Activity check.
        applyStatusBarIcons();
        Context context = getContext();
        Intrinsics.a((Object) context, "context");
        int height = a.a(context);
        Intrinsics.d(this, "$this$setHeight");
        // This needs layout params from the parent; the new height then takes effect through
        // setLayoutParams.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    public final void setDarkStatusBarIcons$ui_lib_weldefenStratusRelease(boolean dark) {
        this.darkStatusBarIcons = dark;
    }
}
