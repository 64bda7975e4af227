/*
 * Draws a stroked circle whose colour comes from a gradient shader, and owns an endlessly
 * repeating rotation animation; how visibility changes affect it is handed to a
 * LoaderVisibilityHandler that receives this view and that animation. The three-argument
 * constructor takes stroke width and colours from resources, lets XML attributes override them,
 * and builds the animation and paint. onSizeChanged then computes the radius and center and
 * installs the shader, and onDraw only paints the circle from that stored state. Both visibility
 * callbacks pass the new visibility value to the same handler.
 */
package com.ixtatix.ui.components.loader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.dashboard.ColorIds;
import app.dashboard.DimenIds;
import app.dashboard.StyleableIds;
import app.dashboard.util.loader.LoaderShader;
import app.dashboard.util.loader.LoaderVisibilityHandler;

import g0.j.b.e;

public final class Loader extends View {
    public final Paint paint;
    public final RotateAnimation rotationAnimation;
    public final LoaderVisibilityHandler visibilityHandler;

    public int shaderEndColor;
    public int shaderStartColor;
    public final int endColor;
    public final int startColor;
    public float strokeWidth;
    public float radius;
    /**
     * Holds (0,0) from the constructor until the first size change replaces it; a draw before
     * layout uses that origin with a radius of 0.
     */
    public PointF center;

    public Loader(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public Loader(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            float centerX = this.center.x;
            float centerY = this.center.y;
            float radius = this.radius;
            canvas.drawCircle(centerX, centerY, radius, this.paint);
        }

    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float contentWidth = (float)width;
        contentWidth -= (float)this.getPaddingLeft();
        contentWidth -= (float)this.getPaddingRight();
        float contentHeight = (float)height;
        contentHeight -= (float)this.getPaddingTop();
        contentHeight -= (float)this.getPaddingBottom();
        // The stroke is centred on the circle path, so half its width is taken off to keep it
        // inside the padded box. Example: a 200x120 view with padding 10 on each side and stroke 8
        // has content 180x100, so radius = 100/2 - 8/2 = 46.
        this.radius = Math.min(contentWidth, contentHeight) / (float)2 - this.strokeWidth / (float)2;
        // The center is the middle of the content box shifted by the left and top padding; for the
        // 180x100 content above that is (100, 60).
        this.center = new PointF(contentWidth / (float)2 + (float)this.getPaddingLeft(), contentHeight / (float)2 + (float)this.getPaddingTop());
        // The shader is rebuilt on every size change because it depends on the center; its colours
        // are passed end colour first, then start colour.
        this.paint.setShader(new LoaderShader(this.center.x, this.center.y, this.shaderEndColor, this.shaderStartColor));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView can be an ancestor rather than this view; the handler receives only the
        // visibility value, not which view changed.
        this.visibilityHandler.handleVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.visibilityHandler.handleVisibility(visibility);
    }

    public Loader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These resource values are defaults; the attribute reads below may replace the stroke
        // width and shader colours.
        this.strokeWidth = (float)context.getResources().getDimensionPixelSize(DimenIds.component_progress_indicator_thickness);
        this.startColor = this.getResources().getColor(ColorIds.progress_indicator_start, context.getTheme());
        this.endColor = this.getResources().getColor(ColorIds.progress_indicator_end, context.getTheme());
        // startColor and endColor stay fixed as the fallbacks, while the shader colours can be
        // overridden by XML.
        this.shaderStartColor = this.startColor;
        this.shaderEndColor = this.endColor;
        Context viewContext = this.getContext();
        TypedArray attributes = viewContext.getTheme().obtainStyledAttributes(attrs, StyleableIds.Loader, 0, 0);

        try {
            // hasValue is checked first so that an absent attribute keeps the resource thickness
            // instead of becoming 0.
            if (attributes.hasValue(StyleableIds.Loader_strokeWidth)) {
                this.strokeWidth = (float)attributes.getDimensionPixelSize(StyleableIds.Loader_strokeWidth, 0);
            }

            this.shaderStartColor = attributes.getColor(StyleableIds.Loader_colorStart, this.startColor);
            this.shaderEndColor = attributes.getColor(StyleableIds.Loader_colorEnd, this.endColor);
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            attributes.recycle();
        }

        // Pivot type 1 is relative to self, so 0.5/0.5 turns around the view's center: one full
        // turn every 1500 ms, a repeat count of -1 for endless repetition, and a linear
        // interpolator for constant speed.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        animation.setRepeatCount(-1);
        animation.setDuration(1500L);
        animation.setInterpolator(new LinearInterpolator());
        this.rotationAnimation = animation;
        Paint strokePaint = new Paint();
        // Uses the final stroke width, including any attribute override, so it matches the radius
        // calculation in onSizeChanged.
        strokePaint.setStrokeWidth(this.strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        this.paint = strokePaint;
        this.center = new PointF(0.0F, 0.0F);
        // Built last, once the animation it receives exists.
        this.visibilityHandler = new LoaderVisibilityHandler(this, this.rotationAnimation);
    }

    // Default-argument bridge: bit 2 defaults attrs to null, bit 4 defaults defStyleAttr to 0.
    public Loader(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, e marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
