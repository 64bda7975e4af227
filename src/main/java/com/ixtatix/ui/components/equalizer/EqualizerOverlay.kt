/*
 * Draws a smooth curve through the equalizer bands' positions, with a vertical gradient fill
 * beneath it. The paints and default gradient colors are set in init. Constructors that receive an
 * AttributeSet then may replace those colors with styled attributes. connect rebuilds both paths
 * from a band list and the view's current size, rebuilds the gradient shader and requests a
 * redraw. onDraw only paints the stored paths, so nothing shows until connect has run.
 */
package com.ixtatix.ui.components.equalizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.dashboard.ColorIds
import app.dashboard.DimenIds
import app.dashboard.StyleableIds

class EqualizerOverlay : View {

    private val linePaint: Paint
    private val fillPaint: Paint

    private var fillPath = Path()
    private var gradientColors: IntArray

    private var linePath: Path

    /**
     * Kotlin runs init before any secondary constructor body, so loadAttributes can overwrite the
     * default gradient colors set here.
     */
    init {
        linePaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(ColorIds.equalizer_line_color)
            strokeWidth = resources.getDimensionPixelSize(DimenIds.module_equalizer_connector_line_stroke_width).toFloat()
            style = Paint.Style.STROKE
        }

        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        gradientColors = intArrayOf(
            context.getColor(ColorIds.equalizer_gradient_start),
            context.getColor(ColorIds.equalizer_gradient_end)
        )

        linePath = Path()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        loadAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        loadAttributes(attributeSet)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.EqualizerOverlay)

        // Both colors must be present. If only one is set, the resource defaults are kept for
        // both.
        if (a.hasValue(StyleableIds.EqualizerOverlay_gradientStartColor) && a.hasValue(StyleableIds.EqualizerOverlay_gradientEndColor)) {
            gradientColors = intArrayOf(
                a.getColor(
                    StyleableIds.EqualizerOverlay_gradientStartColor,
                    context.getColor(ColorIds.equalizer_gradient_start)
                ),
                a.getColor(
                    StyleableIds.EqualizerOverlay_gradientEndColor,
                    context.getColor(ColorIds.equalizer_gradient_end)
                )
            )
        }

        a.recycle()
    }

    /**
     * The fill is drawn first so the line sits on top of it.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(fillPath, fillPaint)
        canvas?.drawPath(linePath, linePaint)
    }

    /**
     * The view should already be laid out, because width and height are read here. At zero size,
     * every point collapses to x = 0. An empty list leaves both paths empty, so only the shader
     * changes.
     */
    fun connect(bandList: List<ModuleEqualizer>) {
        linePath.reset()
        fillPath.reset()

        // These carry the previous band's center into the next iteration, which uses it as the
        // start of its curve.
        var previousX = 0f
        var previousY = 0f

        bandList.forEachIndexed { index, module ->
            val shareWidth = width.toFloat() / bandList.size
            val centerX: Float
            // The band's thumbCenterX is measured upward from the bottom of the view.
            val centerY = height - module.thumbCenterX

            // With a single band only the first branch runs. In that case, neither path reaches
            // the right edge and the fill is not brought back down.
            when (index) {
                0 -> {
                    centerX = shareWidth * (index + 1) / 2
                    linePath.moveTo(0f, centerY)
                    linePath.lineTo(centerX, centerY)

                    // The fill starts at the bottom-left corner so the area under the curve can be
                    // filled.
                    fillPath.moveTo(0f, bottom.toFloat())
                    fillPath.lineTo(0f, centerY)
                    fillPath.lineTo(centerX, centerY)

                    previousX = centerX
                    previousY = centerY
                }

                bandList.size - 1 -> {
                    centerX = shareWidth * (index + 1) - shareWidth / 2
                    // Both control points sit at the horizontal midpoint, one at the previous
                    // height and one at the new height. This gives an S-shaped step that is flat
                    // at each band center.
                    linePath.cubicTo(
                        (previousX + centerX) / 2,
                        previousY,
                        (previousX + centerX) / 2,
                        centerY,
                        centerX,
                        centerY
                    )

                    fillPath.cubicTo(
                        (previousX + centerX) / 2,
                        previousY,
                        (previousX + centerX) / 2,
                        centerY,
                        centerX,
                        centerY
                    )

                    previousX = centerX
                    previousY = centerY

                    // After the last center, the line runs flat to the right edge at the last
                    // band's height.
                    linePath.lineTo(right.toFloat(), centerY)

                    fillPath.lineTo(right.toFloat(), centerY)
                    // Dropping to the bottom-right corner lets the fill close back to its starting
                    // corner, since a filled path is closed implicitly.
                    fillPath.lineTo(right.toFloat(), bottom.toFloat())
                }

                else -> {
                    centerX = shareWidth * (index + 1) - shareWidth / 2
                    linePath.cubicTo(
                        (previousX + centerX) / 2,
                        previousY,
                        (previousX + centerX) / 2,
                        centerY,
                        centerX,
                        centerY
                    )

                    fillPath.cubicTo(
                        (previousX + centerX) / 2,
                        previousY,
                        (previousX + centerX) / 2,
                        centerY,
                        centerX,
                        centerY
                    )

                    previousX = centerX
                    previousY = centerY
                }
            }
        }

        // The shader is rebuilt on each call so the vertical gradient spans the current height. A
        // null positions array spreads the two colors evenly from top to bottom.
        fillPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )

        invalidate()
    }
}
