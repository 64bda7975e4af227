/*
 * Shows a loader and a text label from an inflated layout, stacked vertically and centred, and
 * lets callers write a percentage into the label. The XML constructors read styled attributes for
 * the initial text, the text colour and a square loader size, and each has a resource fallback.
 */
package com.ixtatix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.weldefen.remotecontrol.R
import app.util.helpers.inflate
import app.util.helpers.setHeight
import app.util.helpers.setWidth
import com.ixtatix.common.extensions.bind
import com.ixtatix.ui.components.loader.Loader

class ConnectionProgressView : LinearLayout {
    val progressText by bind<TextView>(R.id.progressText)
    val loader by bind<Loader>(R.id.loader)

    /**
     * Runs before each secondary constructor body, so the layout is already inflated when
     * applyAttributes reaches progressText and loader.
     */
    init {
        inflate(R.layout.hearingaid_connection_progress_view)

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * No attributes are read here, so the fallback colour and size are not applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ConnectionProgressView)
        with(a) {
            // The initial text is set only when the attribute is present; otherwise the label
            // keeps its layout text.
            if (a.hasValue(R.styleable.ConnectionProgressView_progressText)) {
                progressText.text = a.getString(R.styleable.ConnectionProgressView_progressText)
            }

            progressText.setTextColor(a.getColor(R.styleable.ConnectionProgressView_android_textColor,
                    getContext().getColor(R.color.connection_progress_view_text_color)))

            // When progressSize is not given, the component_progress_large_size dimension is used
            // for both sides.
            val size = a.getDimensionPixelSize(R.styleable.ConnectionProgressView_progressSize,
                    resources.getDimensionPixelSize(R.dimen.component_progress_large_size))

            loader.setWidth(size)
            loader.setHeight(size)

            recycle()
        }
    }

    fun setProgress(progress: Int) {
        // For example, setProgress(42) shows "42 %", with a space before the sign.
        progressText.text = formatProgress(progress)
    }

    companion object {
        private val formatProgress: (Int) -> String = {
            value -> "$value %"
        }
    }
}
