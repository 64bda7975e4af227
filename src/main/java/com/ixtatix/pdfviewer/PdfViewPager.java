/*
 * ViewPager turned on its side. Before the pager handles a touch event, its x and y are swapped in
 * proportion to the view size, so vertical drags drive the pager's horizontal paging. The page
 * transformer then cancels each page's horizontal offset and slides the page vertically, so pages
 * move up and down.
 */
package com.ixtatix.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewPager extends ViewPager {
    // Bit 2 of mask marks attrs as taking its default value
    public PdfViewPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Mutates and returns the same event. For example, in a 1000 x 2000 view a touch at (250,
     * 1500) becomes (750, 500), and swapping again restores (250, 1500), which is why interception
     * swaps twice.
     */
    public final MotionEvent swapEventAxes(MotionEvent event) {
        float width = (float)this.getWidth();
        float height = (float)this.getHeight();
        float x = event.getX();
        float relativeX = x / width;
        float y = event.getY();
        float relativeY = y / height;
        event.setLocation(relativeY * width, relativeX * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");

        try {
            this.swapEventAxes(motionEvent);
            boolean intercepted = super.onInterceptTouchEvent(motionEvent);
            // Undoes the swap so children receive the event in its original coordinates.
            this.swapEventAxes(motionEvent);
            return intercepted;
        } catch (IllegalArgumentException error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // If the pager throws an IllegalArgumentException, the event is reported as
            // intercepted.
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkParameterIsNotNull(ev, "ev");
        // The event is left swapped after the pager handles it.
        this.swapEventAxes(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    public PdfViewPager(Context context) {
        this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
    }

    public PdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setPageTransformer(true, (PageTransformer)(new PdfViewPager.SlideFadePageTransformer()));
        // 2 is View.OVER_SCROLL_NEVER.
        this.setOverScrollMode(2);
    }

    public final class SlideFadePageTransformer implements PageTransformer {
        // Cancels the horizontal slide and moves the page vertically instead
        @Override
        public void transformPage(View view, float position) {
            Intrinsics.checkParameterIsNotNull(view, "view");

            if (position < -1.0F) {
                view.setAlpha(0.0F);
            } else if (position <= 1.0F) {
                view.setAlpha(1.0F);
                view.setTranslationX(view.getWidth() * -position);
                // For example, position 0.5 on a page 2000 pixels tall gives translationY 1000,
                // half a page down.
                view.setTranslationY(view.getHeight() * position);
            } else {
                view.setAlpha(0.0F);
            }
        }
    }
}
