/*
 * Makes a ViewPager size itself to its tallest child instead of the height its parent offers.
 * During each measure pass it measures every child with no height limit, takes the largest
 * measured height, and measures itself again with that height as a fixed size.
 */
package com.ixtatix.alviro.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager that chooses height based on the current maximum between its children
 */
public final class DynamicHeightViewPager extends ViewPager {
    public DynamicHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass lets ViewPager do its own measuring and child setup before the children
        // are measured again below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // A spec of size 0 in mode 0 (UNSPECIFIED) lets each child report its natural height,
            // whatever height the parent allowed.
            childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
            Intrinsics.checkExpressionValueIsNotNull(childAt, "child");
            int measuredHeight = childAt.getMeasuredHeight();
            if (measuredHeight > maxHeight) {
                maxHeight = measuredHeight;
            }
        }
        // With no children, or only children of height 0, the incoming height spec is kept.
        // Otherwise, children of 120 and 200 pixels make the spec an EXACTLY spec of 200.
        if (maxHeight != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, 1073741824);
        }
        // The second pass applies the chosen height, so the pager's final measured height is the
        // tallest child's.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public /* synthetic */ DynamicHeightViewPager(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask means the attribute set was omitted, so null is passed in its place.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
