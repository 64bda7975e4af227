/*
 * Shows a seek bar rotated to run from bottom to top, with progress exposed as SliderProgress
 * values. onTouchEvent does the work. Down swaps in the pressed thumb, marks the progress drawable
 * and stops parents from intercepting. Move maps the touch's y onto progress, with the top as the
 * maximum, and reports an unfinished change. Up puts back the normal thumb, snaps the progress and
 * reports a finished change. notifyProgressChanged passes values to the onProgressChanged listener
 * and drops unfinished reports that match currentProgress. A touch that needs a thumb drawable not
 * set from attributes ends in an exception.
 */
package com.ixtatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.dashboard.StyleableIds;
import app.dashboard.util.MeasureSpecs;
import c.a.a1.x.equalizer.SliderProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import g0.j.b.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public final class VerticalSeekBar extends AppCompatSeekBar {
    public SliderProgress currentProgress;
    public Function2<? super SliderProgress, ? super Boolean, Unit> onProgressChanged;

    public boolean thumbEnabled;

    public Drawable normalThumb;

    public Drawable pressedThumb;

    public VerticalSeekBar(Context context) {
        this(context, null, 0, 6, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.d(context, "context");
        // This is the starting value for the equality check that filters unfinished reports.
        this.currentProgress = MeasureSpecs.UNSPECIFIED;
        this.thumbEnabled = true;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.VerticalSeekBar);
        Drawable drawable = obtainStyledAttributes.getDrawable(StyleableIds.VerticalSeekBar_normalThumb);
        if (drawable != null) {
            Intrinsics.a((Object) drawable, "it");
            this.normalThumb = drawable;
            Drawable thumb = this.normalThumb;
            if (thumb != null) {
                setThumb(thumb);
            } else {
                Intrinsics.b("normalThumb");
                throw null;
            }
        }
        Drawable pressed = obtainStyledAttributes.getDrawable(StyleableIds.VerticalSeekBar_pressedThumb);
        if (pressed != null) {
            Intrinsics.a((Object) pressed, "it");
            // Without a pressedThumb attribute the field stays unset, and any down or move touch
            // then ends in an exception.
            this.pressedThumb = pressed;
        }
        obtainStyledAttributes.recycle();
    }

    // Fills in defaults for the arguments flagged in the mask
    public VerticalSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void applyPressedState() {
        if (!isPressed()) {
            Drawable progressDrawable = getProgressDrawable();
            Intrinsics.a((Object) progressDrawable, "progressDrawable");
            // This adds the same state value that isPressed looks for, and replaces the drawable's
            // whole state array.
            progressDrawable.setState(new int[]{16842919});
        }
    }

    // A completed change is always reported; an ongoing one only when the value moved
    public final void notifyProgressChanged(SliderProgress sliderProgress, boolean complete) {
        // A finished report is sent even when the value has not changed, and it does not update
        // currentProgress.
        if (complete) {
            StringBuilder sb = new StringBuilder();
            sb.append("notifyAboutProgressChanged/ complete ");
            sb.append(sliderProgress.getDecibels());
            Intrinsics.d(sb.toString(), "message");
            Function2<? super SliderProgress, ? super Boolean, Unit> listener = this.onProgressChanged;
            if (listener != null) {
                Unit unit = (Unit) listener.invoke(sliderProgress, Boolean.valueOf(complete));
            }
        } else if (!Intrinsics.areEqual((Object) this.currentProgress, (Object) sliderProgress)) {
            StringBuilder sb = new StringBuilder();
            sb.append("notifyAboutProgressChanged/ incomplete ");
            sb.append(sliderProgress.getDecibels());
            Intrinsics.d(sb.toString(), "message");
            Function2<? super SliderProgress, ? super Boolean, Unit> listener = this.onProgressChanged;
            if (listener != null) {
                Unit unit = (Unit) listener.invoke(sliderProgress, Boolean.valueOf(complete));
            }
            // currentProgress is updated only here, after an unfinished report, so the next move
            // with the same value is dropped.
            this.currentProgress = sliderProgress;
        }
    }

    public final SliderProgress getCurrentProgress() {
        // Each call builds a new SliderProgress from the raw progress and does not read the
        // currentProgress field.
        return new SliderProgress(getProgress());
    }

    public final Function2<SliderProgress, Boolean, Unit> getOnProgressChanged() {
        return (Function2<SliderProgress, Boolean, Unit>) this.onProgressChanged;
    }

    @Override
    public boolean isPressed() {
        Drawable progressDrawable = getProgressDrawable();
        Intrinsics.a((Object) progressDrawable, "progressDrawable");
        int[] state = progressDrawable.getState();
        Intrinsics.a((Object) state, "progressDrawable.state");
        Intrinsics.c(state, "$this$contains");
        Intrinsics.c(state, "$this$indexOf");
        int index = -1;
        // A linear search through the drawable state for the value that applyPressedState sets.
        for (int i = 0; i < state.length; i++) {
            if (16842919 == state[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.d(canvas, "canvas");
        float height = ((float) getHeight()) / 2.0f;
        // Rotating by -90 degrees around (h/2, h/2) turns the horizontal bar so its start is at
        // the bottom. The square size from onMeasure keeps the result inside the view.
        canvas.rotate(-90.0f, height, height);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view becomes a square whose side is the measured height, so the rotation around its
        // centre stays within the bounds.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z;
        // Only the return value depends on enabled and thumbEnabled; the action handling below
        // runs in both cases.
        if (isEnabled() && this.thumbEnabled) {
            z = true;
        } else {
            z = false;
        }
        Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // MotionEvent action 0 is down, 2 is move and 1 is up; other actions, and a null event, do
        // nothing.
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 2) {
                if (valueOf != null && valueOf.intValue() == 1) {
                    Drawable normal = this.normalThumb;
                    if (normal != null) {
                        setThumb(normal);
                        Drawable progressDrawable = getProgressDrawable();
                        Intrinsics.a((Object) progressDrawable, "progressDrawable");
                        // The state is replaced with a different single value, so isPressed
                        // returns false afterwards.
                        progressDrawable.setState(new int[]{16842911});
                        getParent().requestDisallowInterceptTouchEvent(false);
                        // Snap the released position to a multiple of ten
                        setProgress(e0.b.b0.i.b.a(((float) new SliderProgress(getProgress()).highResolutionValue) / 10) * 10);
                        // The snapped value is reported as finished, whether or not it changed.
                        notifyProgressChanged(new SliderProgress(getProgress()), true);
                    } else {
                        Intrinsics.b("normalThumb");
                        throw null;
                    }
                }
            } else if (motionEvent != null) {
                float y = motionEvent.getY();
                Drawable thumb = getThumb();
                Drawable pressed = this.pressedThumb;
                if (pressed != null) {
                    if (!Intrinsics.areEqual((Object) thumb, (Object) pressed)) {
                        Drawable pressedAgain = this.pressedThumb;
                        if (pressedAgain != null) {
                            setThumb(pressedAgain);
                        } else {
                            Intrinsics.b("pressedThumb");
                            throw null;
                        }
                    }
                    applyPressedState();
                    // Touch y is inverted onto the range. With max 100, height 200 and y 50 the
                    // result is 100 - 100*50/200 = 75; y 0 gives the maximum and y equal to the
                    // height gives 0. setProgress clamps values outside the range, such as from a
                    // touch above the view.
                    setProgress((int) (((float) getMax()) - ((((float) getMax()) * y) / ((float) getHeight()))));
                    notifyProgressChanged(new SliderProgress(getProgress()), false);
                    // This runs the size-change handling again with the current size after the
                    // progress changes.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                } else {
                    Intrinsics.b("pressedThumb");
                    throw null;
                }
            }
        } else {
            Drawable pressed = this.pressedThumb;
            if (pressed != null) {
                setThumb(pressed);
                applyPressedState();
                // This stops scrolling parents from taking over the vertical drag; the up branch
                // allows it again.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                Intrinsics.b("pressedThumb");
                throw null;
            }
        }
        return z;
    }

    public final void setCurrentProgress(SliderProgress sliderProgress) {
        Intrinsics.d(sliderProgress, "value");
        // highResolutionValue is used as the raw progress, in the same units that setMaxProgress
        // gives to setMax.
        setProgress(sliderProgress.highResolutionValue);
    }

    public final void setMaxProgress(SliderProgress sliderProgress) {
        Intrinsics.d(sliderProgress, "maxProgress");
        setMax(sliderProgress.highResolutionValue);
    }

    public final void setOnProgressChanged(Function2<? super SliderProgress, ? super Boolean, Unit> listener) {
        this.onProgressChanged = listener;
    }

    @Override
    public void setProgressDrawable(Drawable drawable) {
        super.setProgressDrawable(drawable);
        // The size-change handling runs again so that a new drawable is set up for the current
        // size.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public final void setThumbEnabled(boolean enabled) {
        this.thumbEnabled = enabled;
    }
}
