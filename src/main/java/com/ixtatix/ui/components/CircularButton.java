/*
 * Extends an image button so it can act as a checkbox: when the checkable attribute is set, each
 * click toggles the checked state, and the checked drawable state follows it. initAttributes reads
 * the background size, checkable, the initial checked state and enabled from styled attributes. A
 * positive background size makes onMeasure scale the view so it draws at that size. With
 * enableOnTouch set, a touch on a disabled button enables it and clicks it, instead of normal
 * touch handling.
 */
package com.ixtatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import app.dashboard.StyleableIds;
import app.dashboard.util.DrawableStates;

import g0.j.b.Intrinsics;

public final class CircularButton extends AppCompatImageButton implements Checkable {
    public boolean checkable;
    public boolean checked;
    public float backgroundSize;
    public boolean enableOnTouch;
    public boolean pressedState;

    /**
     * This constructor skips initAttributes, so checkable stays false and setChecked has no
     * effect.
     */
    public CircularButton(Context context) {
        super(context);
        Intrinsics.d(context, "context");
    }

    public CircularButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.d(context, "context");
        initAttributes(attributeSet);
    }

    public CircularButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.d(context, "context");
        initAttributes(attributeSet);
    }

    public final void initAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.CircularButton);
        Intrinsics.a((Object) obtainStyledAttributes, "context.obtainStyledAttr…styleable.CircularButton)");
        this.backgroundSize = obtainStyledAttributes.getDimension(StyleableIds.CircularButton_backgroundSize, 0.0f);
        // checkable is read before the setChecked call below because setChecked ignores its value
        // while checkable is false.
        this.checkable = obtainStyledAttributes.getBoolean(StyleableIds.CircularButton_checkable, false);
        setChecked(obtainStyledAttributes.getBoolean(StyleableIds.CircularButton_android_checked, false));
        setEnabled(obtainStyledAttributes.getBoolean(StyleableIds.CircularButton_android_enabled, true));
        obtainStyledAttributes.recycle();
    }

    public final boolean getEnableOnTouch() {
        return this.enableOnTouch;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved for the two states that may be merged in below.
        int[] onCreateDrawableState = super.onCreateDrawableState(extraSpace + 2);
        if (this.checked) {
            mergeDrawableStates(onCreateDrawableState, DrawableStates.CHECKED_STATE);
        }
        if (this.pressedState) {
            mergeDrawableStates(onCreateDrawableState, DrawableStates.ERROR_STATE);
        }
        Intrinsics.a((Object) onCreateDrawableState, "drawableState");
        return onCreateDrawableState;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.backgroundSize > 0.0f) {
            // The scale is the target size over the measured size. For example, backgroundSize 48
            // with a measured width of 96 gives a scale of 0.5. The measured size itself does not
            // change; only the drawing is scaled.
            setScaleX(this.backgroundSize / ((float) getMeasuredWidth()));
            setScaleY(this.backgroundSize / ((float) getMeasuredHeight()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        this.pressedState = false;
        // The normal touch path runs when enableOnTouch is off or the button is already enabled.
        if (!this.enableOnTouch || isEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        // A touch on the disabled button enables it and counts as a click
        setEnabled(true);
        performClick();
        return false;
    }

    @Override
    public boolean performClick() {
        // The toggle runs before super.performClick calls the click listener, so the listener
        // already sees the new checked state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // pressedState is cleared even when the button is not checkable, but the drawable state is
        // refreshed only in the checkable case.
        this.pressedState = false;
        if (this.checkable) {
            setPressed(false);
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public final void setEnableOnTouch(boolean enableOnTouch) {
        this.enableOnTouch = enableOnTouch;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }
}
