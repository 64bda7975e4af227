/*
 * Acts as a ViewPager whose swiping can be turned off. While pagingEnabled is false, both touch
 * handlers return false without calling the superclass, so drags neither change page nor get taken
 * from child views. The flag starts false, so paging stays off until setPagingEnabled(true) is
 * called.
 */
package com.ixtatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import g0.j.b.Intrinsics;

public final class CustomViewPager extends ViewPager {
    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.d(context, "context");
    }

    public final boolean getPagingEnabled() {
        return this.pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.d(motionEvent, "event");
        // The && short-circuits, so the superclass sees the event only while paging is enabled.
        return this.pagingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.d(motionEvent, "event");
        return this.pagingEnabled && super.onTouchEvent(motionEvent);
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
