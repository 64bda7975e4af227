/*
 * A button that acts as a checkable radio option with an extra error flag, and exposes both as
 * drawable states so its background can style them. Clicking, toggle and setChecked all clear the
 * error and refresh the drawable state, while setError only stores the flag. When attributes are
 * given, the initial checked and error values come from XML.
 */
package com.ixtatix.ui.components.radio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.util.DrawableStates;

import g0.j.b.e;

public final class RemoteControlRadioButton extends AppCompatButton implements Checkable {
    public boolean checked;
    public boolean error;

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved so that both the checked and the error state fit when
        // merged.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (this.checked) {
            mergeDrawableStates(drawableState, DrawableStates.CHECKED_STATE);
        }

        if (this.error) {
            mergeDrawableStates(drawableState, DrawableStates.ERROR_STATE);
        }

        return drawableState;
    }

    @Override
    public boolean performClick() {
        // The click clears the error, toggles through setChecked (which redraws), and then lets
        // the superclass run the click listener.
        this.error = false;
        this.toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        this.error = false;
        this.checked = checked;
        this.refreshDrawableState();
    }

    public boolean isError() {
        return this.error;
    }

    /** Marks the button as in error (drawn with the error state after refreshDrawableState). */
    public void setError(boolean error) {
        this.error = error;
    }

    @Override
    public void toggle() {
        // XOR with true flips the flag, so clicking an already checked button unchecks it, unlike
        // a standard RadioButton.
        this.setChecked(this.checked ^ true);
    }

    public RemoteControlRadioButton(Context context) {
        // Mask 6 nulls attrs and selects the default radio button style.
        this(context, null, 0, 6, null);
    }

    public RemoteControlRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RemoteControlRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, both flags keep their false defaults.
        if (attrs != null) {
            Context viewContext = this.getContext();
            int[] styleable = StyleableIds.RadioButton;
            TypedArray attributes = viewContext.obtainStyledAttributes(attrs, styleable, 0, 0);

            try {
                this.checked = attributes.getBoolean(StyleableIds.RadioButton_android_checked, false);
                this.error = attributes.getBoolean(StyleableIds.RadioButton_state_error, false);
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws.
                attributes.recycle();
            }
        }

    }

    // Default-argument bridge: bit 2 defaults attrs to null, bit 4 defaults defStyleAttr to the radio button style.
    public RemoteControlRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, e marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? StyleIds.RadioButtonStyle : defStyleAttr);
    }
}
