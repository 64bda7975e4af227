/*
 * Slides an image across this frame from just past its left edge to just past its right edge, over
 * and over, as an indeterminate progress strip. A new animation is built on every size change, and
 * visibility changes start or clear the last one built.
 */
package com.ixtatix.ui.components.loader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.dashboard.LayoutIds
import app.dashboard.ViewIds

class IndeterminateProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private var progressAnimation: TranslateAnimation? = null
  private val imageLazy: kotlin.Lazy<AppCompatImageView> = e0.b.b0.i.b.a { findViewById(ViewIds.indeterminateProgressBarImage) }

  init {
    // Attaches the component layout to this view
    c.h.a.b.e.m.m.a.b(this, LayoutIds.component_indeterminate_progress_bar_layout)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    val progressBarImage = indeterminateProgressBarImage
    val imageWidth = progressBarImage.drawable.intrinsicWidth.toFloat()

    // Starts one image width off the left and ends one off the right, so a 100px image in a 600px
    // view moves from -100 to 700 and is fully hidden at both ends.
    progressAnimation = TranslateAnimation(-imageWidth, w + imageWidth, 0f, 0f).apply {
      duration = ANIMATION_DURATION
      repeatMode = Animation.RESTART
      repeatCount = Animation.INFINITE

      if (!this.hasStarted()) indeterminateProgressBarImage.startAnimation(this)
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)

    // Null until the first size change, so earlier visibility changes do nothing; INVISIBLE and
    // GONE both clear the animation.
    progressAnimation?.let {
      when (visibility) {
        View.VISIBLE -> indeterminateProgressBarImage.startAnimation(it)
        else         -> indeterminateProgressBarImage.clearAnimation()
      }
    }
  }

  private val indeterminateProgressBarImage: AppCompatImageView get() = imageLazy.value

  companion object {
    private const val ANIMATION_DURATION: Long = 1500
  }
}
