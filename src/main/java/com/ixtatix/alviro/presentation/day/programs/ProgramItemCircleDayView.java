/*
 * Draws a stroked, round-capped arc that starts at the top of a circle and sweeps clockwise in
 * proportion to a day's program percentage. The circle's diameter, offset and stroke width come
 * from styled XML attributes read once in the constructor. setPercentage stores the sweep and
 * requests a redraw, and onDraw paints the arc with that sweep.
 */
package com.ixtatix.alviro.presentation.day.programs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.core.fitness.ColorIds;
import app.core.fitness.StyleableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws an arc whose sweep shows a day's program percentage.
 */
public final class ProgramItemCircleDayView extends View {
    public float sweepAngle;

    /**
     * Canvas angles run clockwise from the 3 o'clock position, so 270 degrees is 12 o'clock.
     */
    public final float startAngle = 270.0f;

    /**
     * The three sizes are read from attributes in pixels, and each is 0 when its attribute is
     * absent.
     */
    public final float diameter;
    public final float strokeWidth;
    public final float rectOffset;

    public final RectF rect;
    public final Paint paint;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a null canvas nothing is drawn.
        if (canvas != null) {
            canvas.drawArc(rect, startAngle, sweepAngle, false, paint);
        }
    }

    /**
     * For example, 25 gives a sweep of 90 degrees, a quarter arc from 12 to 3 o'clock, and 100
     * gives the full circle.
     */
    public final void setPercentage(int programDayPercentage) {
        // Change 0..100 to 0..360, then we rotate by 270 degrees to start in the correct location.
        sweepAngle = programDayPercentage * 3.6f;

        Intrinsics.checkParameterIsNotNull(new StringBuilder("invalidate startAngle=")
                .append(startAngle)
                .append(", sweepAngle=")
                .append(sweepAngle)
                .toString(), "verbose");

        // Schedules a redraw, so onDraw later paints with the new sweep.
        invalidate();
    }

    public ProgramItemCircleDayView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ProgramItemCircleDayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ProgramItemCircleDayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.ProgramItemCircleDayView);
        Intrinsics.checkExpressionValueIsNotNull(obtainStyledAttributes, "context.obtainStyledAttr…ProgramItemCircleDayView)");
        diameter = obtainStyledAttributes.getDimension(StyleableIds.ProgramItemCircleDayView_diameter, 0.0f);
        rectOffset = obtainStyledAttributes.getDimension(StyleableIds.ProgramItemCircleDayView_rectOffset, 0.0f);
        strokeWidth = obtainStyledAttributes.getDimension(StyleableIds.ProgramItemCircleDayView_strokePaintWidth, 0.0f);
        // The TypedArray is released only after all three dimensions have been read from it.
        obtainStyledAttributes.recycle();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(context.getColor(ColorIds.fitness_day_program_item_arc_color));
        this.paint = paint;

        // The square bounds the arc's circle. A diameter of 40 and an offset of 4 give the rect
        // (4, 4, 44, 44).
        RectF rectF = new RectF(0.0f, 0.0f, diameter, diameter);
        rectF.offset(rectOffset, rectOffset);
        this.rect = rectF;
    }

    public /* synthetic */ ProgramItemCircleDayView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
