/*
 * Provides a button with a minimum clickable height whose displayed text can be upper-cased and
 * underlined from XML attributes. The XML constructors read the two flags, recycle the TypedArray
 * and install CapsUnderlineTransformation. That transformation changes only the shown text, so
 * getText still returns the original characters.
 */
package com.ixtatix.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.ConfigurationCompat
import com.weldefen.remotecontrol.R
import java.util.Locale

class RemoteControlButton : AppCompatButton {
    init {
        minimumHeight = resources.getDimensionPixelSize(R.dimen.minimal_clickable_element_size)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Zero for the default style attribute and resource means only the XML attributes and the
        // theme supply values.
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RemoteControlButton, 0, 0)

        var underline = false
        var allCaps = false
        try {
            underline = a.getBoolean(R.styleable.RemoteControlButton_underline, false)
            allCaps = a.getBoolean(R.styleable.RemoteControlButton_android_textAllCaps, false)
        } finally {
            // Recycled in finally so the array is released even if a read throws, in which case
            // both flags stay false.
            a.recycle()
        }

        // Installed even when both flags are false, in which case it only wraps the text in a
        // SpannableString. Assigning it here replaces any transformation the superclass set up for
        // textAllCaps.
        this.transformationMethod = CapsUnderlineTransformation(context, underline, allCaps)
    }

    // Upper-cases the text with the device locale and/or underlines it.
    class CapsUnderlineTransformation(context: Context, private val underlined: Boolean, private val allCaps: Boolean) : TransformationMethod {
        /**
         * Taken once at construction, from the first configured locale.
         */
        private val locale: Locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
            if (source == null) return null

            // Casing follows the locale, so "ok" becomes "OK", but the rules differ between
            // locales, as with the Turkish dotted i.
            val text = if (allCaps) source.toString().toUpperCase(locale) else source
            val sString = SpannableString(text)

            if (underlined) {
                sString.setSpan(UnderlineSpan(), 0, sString.length, 0)
            }
            return sString
        }

        /**
         * Left empty because focus changes do not alter the transformed text.
         */
        override fun onFocusChanged(view: View,
                                    sourceText: CharSequence,
                                    focused: Boolean,
                                    direction: Int,
                                    previouslyFocusedRect: Rect?) {
        }
    }
}
