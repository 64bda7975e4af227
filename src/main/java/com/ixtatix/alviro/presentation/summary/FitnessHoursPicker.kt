/*
 * NumberPicker that offers the hours 1 through 24 as labelled entries, shows its text field in a
 * bold font and paints two divider bars across the middle third of its width. The hour labels are
 * built lazily. The first read or write of selectedHour builds them and also sets the picker's
 * range and displayed values, so the picker shows no labels until then. onLayout records where the
 * bars go and onDraw paints them over the standard picker drawing.
 */
package com.ixtatix.alviro.presentation.summary

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.fitness.DimenIds
import app.fitness.DrawableResources
import app.fitness.FontResources
import app.fitness.StringIds

class FitnessHoursPicker : NumberPicker {

    /**
     * One drawable serves both dividers; onDraw resets its bounds before each of the two draws.
     */
    private var dividerDrawable: Drawable? = null
    private var dividerHeight: Int = 0

    /* The y value to draw the top line */
    private var topDividerY = 0
    /* The y value to draw the bottom line */
    private var bottomDividerY = 0

    private var leftBound: Int = 0
    private var rightBound: Int = 0

    /* Built on first access; also fills the picker with the displayable values */
    private val displayableHoursLazy: Lazy<Map<Int, String>> = lazy {
        // Keys 1..24 keep insertion order, so a key's list position equals its picker index. For
        // example, i = 3 gives minutes 180 and hour 3, and the label is "3 " plus the hour unit
        // string.
        val hours = (1..24).toList().map { i ->
            val minutes = i * 60
            val hour = minutes / 60
            val minute = minutes % 60
            val hourUnit = resources.getString(StringIds.android_mhd_universal_hour)
            val hourDescription = "$hour $hourUnit"

            i to hourDescription
        }.toMap()
        // On first access the picker range becomes 0..23, with these labels as its displayed
        // values.
        updateValues(hours.values)
        hours
    }

    private val hoursToDisplayableHours: Map<Int, String>
        get() =  displayableHoursLazy.value

    var selectedHour: Int
        get() = hoursToDisplayableHours.keys.toList()[value]
        set(hour) {
            // For an hour outside 1..24, indexOf returns -1, and that -1 is passed to value
            // unchanged.
            value = hoursToDisplayableHours.keys.toList().indexOf(hour)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        dividerHeight = context.resources.getDimensionPixelSize(DimenIds.picker_divider_height)
        dividerDrawable = ContextCompat.getDrawable(context, DrawableResources.date_picker_divider)
    }

    private fun updateValues(displayValues: Collection<String>) {
        minValue = 0
        maxValue = displayValues.size - 1
        displayedValues = displayValues.toTypedArray()
    }

    /**
     * Each addView overload sends the child through updateView, so an EditText gets the bold font
     * whichever overload adds it.
     */
    override fun addView(child: View?) {
        super.addView(child)
        updateView(child)
    }

    fun updateView(view: View?) {
        if (view is EditText) {
            view.typeface = ResourcesCompat.getFont(context, FontResources.font_bold)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        updateView(child)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        updateView(child)
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            // Example: height 300 and divider height 2 give a top bar from 100 to 102 and a bottom
            // bar from 198 to 200.
            val topOfTopDivider = topDividerY
            val bottomOfTopDivider = topDividerY + dividerHeight
            dividerDrawable?.apply {
                setBounds(leftBound, topOfTopDivider, rightBound, bottomOfTopDivider)
                draw(canvas)
            }

            val bottomOfBottomDivider = bottomDividerY
            val topOfBottomDivider = bottomDividerY - dividerHeight
            dividerDrawable?.apply {
                setBounds(leftBound, topOfBottomDivider, rightBound, bottomOfBottomDivider)
                draw(canvas)
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Integer division applies here: height 301 gives 100 and 200, and width 301 gives bounds
        // 100 and 200.
        topDividerY = height / 3
        bottomDividerY = topDividerY * 2

        leftBound = width / 3
        rightBound = width / 3 * 2
    }
}
