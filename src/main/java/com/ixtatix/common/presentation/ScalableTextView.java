/*
 * Shows text scaled by one factor: every setText call wraps the text in a SpannableString with a
 * single RelativeSizeSpan of the current scale over its whole length, and setScale sets the
 * current text again so a new factor takes effect.
 */
package com.ixtatix.common.presentation;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class ScalableTextView extends AppCompatTextView {
    public float scale = 1.0f;

    private RelativeSizeSpan sizeSpan;

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float f) {
        this.scale = f;
        setText(getText());
    }

    @Override
    public void setText(CharSequence charSequence, BufferType bufferType) {
        SpannableString spannableString = new SpannableString(charSequence);
        if (this.sizeSpan != null) {
            // The copied text still carries the span applied last time, so it is removed first;
            // otherwise sizes would stack, e.g. scale 2.0 then 1.5 would render at 3.0.
            spannableString.removeSpan(this.sizeSpan);
        }
        this.sizeSpan = new RelativeSizeSpan(this.scale);
        spannableString.setSpan(this.sizeSpan, 0, spannableString.length(), 17);
        super.setText(spannableString, BufferType.SPANNABLE);
    }

    public ScalableTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public ScalableTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public ScalableTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Applies the span again once field initializers have run, since any setText made during
        // the superclass constructor saw scale before it was set to 1.0f.
        setText(getText());
    }
}
