/*
 * Draws one dot per ViewPager page in a centred row, painting the current page's dot with the
 * active paint and the others with the inactive paint. setViewPager registers this view as the
 * pager's page change listener, moving it off any previous pager, then reads the page count from
 * the adapter and requests a layout. onPageSelected then stores the new page and redraws. Radius,
 * spacing and colors come from styled attributes in the constructor, and onMeasure and onDraw both
 * use getOverallWidth, so the measured width and the drawn row agree. The page count is read only
 * in setViewPager, so a changed adapter count needs another call.
 */
package com.ixtatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dashboard.StyleableIds;

import g0.j.b.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public final class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint activePaint;
    public ViewPager viewPager;
    public final Paint inactivePaint;
    public final float dotDiameter;
    public final float dotSpacing;
    public final float radius;

    public int currentPage;
    public int pageCount;

    public ViewPagerIndicator(Context context) {
        this(context, null, 0, 6, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.d(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.ViewPagerIndicator);
        Intrinsics.a((Object) obtainStyledAttributes, "context.obtainStyledAttr…eable.ViewPagerIndicator)");
        // getHeight is still 0 during construction, so without a radius attribute the radius is 0,
        // and the diameter and default spacing are 0 as well.
        this.radius = obtainStyledAttributes.getDimension(StyleableIds.ViewPagerIndicator_radius, ((float) getHeight()) / 4.0f);
        this.dotDiameter = this.radius * 2;
        Paint paint = new Paint();
        paint.setColor(obtainStyledAttributes.getColor(StyleableIds.ViewPagerIndicator_activeColor, -1));
        this.activePaint = paint;
        int color = obtainStyledAttributes.getColor(StyleableIds.ViewPagerIndicator_inactiveColor, -1);
        // -1 is both the default and an ordinary color value. Either way the else branch gives
        // the active color at alpha 50 out of 255.
        if (color != -1) {
            paint = new Paint();
            paint.setColor(color);
        } else {
            paint = new Paint(this.activePaint);
            paint.setAlpha(50);
        }
        this.inactivePaint = paint;
        // Spacing between dots defaults to one radius.
        this.dotSpacing = obtainStyledAttributes.getDimension(StyleableIds.ViewPagerIndicator_dotsDistance, this.radius);
        obtainStyledAttributes.recycle();
    }

    // Fills in defaults for the arguments flagged in the mask
    public ViewPagerIndicator(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final int getOverallWidth() {
        float f = (float) this.pageCount;
        float f2 = this.dotDiameter;
        // The row is n diameters plus n-1 gaps. For example, 3 pages with radius 4 (diameter 8)
        // and spacing 4 give 3*8 + 2*4 = 32 pixels.
        return (int) (((f - 1.0f) * this.dotSpacing) + (f * f2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = this.pageCount;
        // With 0 or 1 page nothing is drawn.
        if (i != 0 && i != 1) {
            int page = this.currentPage;
            int lastPage = i - 1;
            // Only the upper end is clamped: a page past the last index is pulled back to the last
            // dot.
            if (page >= lastPage) {
                this.currentPage = lastPage;
            }
            // The first dot's centre is half the view width (integer division), minus half the
            // row, plus one radius. With width 100, row 32 and radius 4 this is 50 - 16 + 4 = 38,
            // and the next centres are 50 and 62.
            float width = (((float) (getWidth() / 2)) - (((float) getOverallWidth()) / 2.0f)) + this.radius;
            for (int index = 0; index < i; index++) {
                if (canvas != null) {
                    canvas.drawCircle(width, ((float) getHeight()) / 2.0f, this.radius, index == this.currentPage ? this.activePaint : this.inactivePaint);
                }
                width += this.dotDiameter + this.dotSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row width and the dot diameter are the wanted size, and resolveSize limits each one
        // to the parent's spec.
        setMeasuredDimension(View.resolveSize(getOverallWidth(), widthMeasureSpec), View.resolveSize((int) this.dotDiameter, heightMeasureSpec));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
        invalidate();
    }

    public final void setViewPager(ViewPager viewPager) {
        Intrinsics.d(viewPager, "viewPager");
        // The listener is moved only when the pager changes, so calling this again with the same
        // pager does not register it twice; the page count is refreshed either way.
        if (!Intrinsics.areEqual((Object) this.viewPager, (Object) viewPager)) {
            if (this.viewPager != null) {
                this.viewPager.removeOnPageChangeListener(this);
            }
            this.viewPager = viewPager;
            ViewPager pager = this.viewPager;
            if (pager != null) {
                pager.addOnPageChangeListener(this);
            }
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the count is 0, and onDraw then draws nothing.
        this.pageCount = adapter != null ? adapter.getCount() : 0;
        requestLayout();
    }
}
