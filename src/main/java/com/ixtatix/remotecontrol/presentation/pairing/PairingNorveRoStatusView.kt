/*
 * Shows the left and right pairing status, with a line, an instrument image and a connection
 * progress view for each side. forEachSide packs one side's views into a Triple ordered line,
 * image, progress and passes it to an action. ShowLineAction, ShowInstrumentAction and
 * ShowProgressAction fit that parameter because their Unit result satisfies the Any return type.
 */
package com.ixtatix.remotecontrol.presentation.pairing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.helpers.inflateInto
import app.util.helpers.setVisibilityOrDefault
import com.weldefen.remotecontrol.R
import com.ixtatix.common.extensions.bind
import com.ixtatix.domain.Side
import com.ixtatix.ui.ConnectionProgressView

internal class PairingNorveRoStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region UI

    internal val leftProgress: ConnectionProgressView by bind(R.id.leftLoader)

    internal val rightProgress: ConnectionProgressView by bind(R.id.rightLoader)

    internal val leftInstrumentImageView: ImageView by bind(R.id.leftInstrumentImageView)

    internal val rightInstrumentImageView: ImageView by bind(R.id.rightInstrumentImageView)

    internal val leftLineView: View by bind(R.id.leftLineView)

    internal val rightLineView: View by bind(R.id.rightLineView)

    // endregion

    // region UI

    init {
        inflateInto(R.layout.view_pair_hearing_aids_status)
    }

    // endregion

    // region Public API

    fun forEachSide(side: Side, action: (Triple<View, View, ConnectionProgressView>) -> Any) {
        when (side) {
            Side.LEFT -> action(Triple(leftLineView, leftInstrumentImageView, leftProgress))
            Side.RIGHT -> action(Triple(rightLineView, rightInstrumentImageView, rightProgress))
            // BOTH runs the action twice, left side first, then right.
            Side.BOTH -> {
                action(Triple(leftLineView, leftInstrumentImageView, leftProgress))
                action(Triple(rightLineView, rightInstrumentImageView, rightProgress))
            }
        }
    }

    /**
     * Only the line views change: each side's line visibility follows side.isLeft or side.isRight
     * respectively, and images and progress views are left untouched.
     */
    fun setMonoMode(side: Side) {
        forEachSide(Side.LEFT) { triple ->
            triple.first.setVisibilityOrDefault(side.isLeft)
        }
        forEachSide(Side.RIGHT) { triple ->
            triple.first.setVisibilityOrDefault(side.isRight)
        }
    }

    // endregion
}
