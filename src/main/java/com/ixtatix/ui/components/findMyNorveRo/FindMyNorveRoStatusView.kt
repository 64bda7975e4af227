/*
 * Shows the left and right device status panels side by side and feeds each one partial updates.
 * updateSide picks the left or right child status view and merges the incoming entity with the
 * stored entity for that side. It then pushes connection state, last connected time and signal
 * level to that view. setPairStatus lays the two panels out for a pair or hides one of them
 * through the panel configuration. That configuration looks up both child views on first use, so
 * setPairStatus must run after they are in the hierarchy.
 */
package com.ixtatix.ui.components.findMyNorveRo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dashboard.DimensionIds
import app.dashboard.LayoutIds
import app.dashboard.ViewIds
import c.a.a1.x.findmyhearingaids.FindMyNorveRoPanel
import c.a.a1.x.findmyhearingaids.FindMyNorveRoStatusViewEntity
import c.a.a1.x.findmyhearingaids.NorveRoPanel
import app.util.helpers.CommonHelpers
import com.ixtatix.domain.PairStatus
import com.ixtatix.domain.Side

class FindMyNorveRoStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This is built lazily, so the child views are found on first access rather than during
     * construction.
     */
    private val configuration: NorveRoPanel by lazy {
        FindMyNorveRoPanel(
            findViewById(ViewIds.leftStatusView),
            findViewById(ViewIds.rightStatusView)
        )
    }

    init {
        CommonHelpers.setWidth(this, LayoutIds.component_find_my_hearing_aid_status)
    }

    var rightViewEntity: FindMyNorveRoStatusViewEntity = FindMyNorveRoStatusViewEntity()

    var leftViewEntity: FindMyNorveRoStatusViewEntity = FindMyNorveRoStatusViewEntity()

    /**
     * Each field is applied only when it is non-null after the merge. For example, an entity
     * carrying only distance updates the signal level. The connection state and time come from the
     * stored entity, or are left unchanged if that is also null.
     */
    fun updateSide(side: Side, newViewEntity: FindMyNorveRoStatusViewEntity) {
        val oldViewEntity = if (side.isLeft) {
            leftViewEntity
        } else {
            rightViewEntity
        }

        // Values missing from the new entity fall back to the stored one
        val isConnected = newViewEntity.isConnected ?: oldViewEntity.isConnected
        val lastConnectedTime =
            newViewEntity.lastConnectedTime ?: oldViewEntity.lastConnectedTime
        val distance = newViewEntity.distance ?: oldViewEntity.distance
        val statusView = findViewById<SideFindMyHearingAidStatusView>(
            if (side.isLeft) {
                ViewIds.leftStatusView
            } else {
                ViewIds.rightStatusView
            }
        )

        // When both entities have a null connection state, neither onConnect nor onDisconnect is
        // called, and the view keeps its current state.
        if (isConnected != null) {
            if (isConnected) {
                statusView.onConnect()
            } else {
                statusView.onDisconnect()
            }
        }
        if (lastConnectedTime != null) {
            statusView.setLastConnectedTime(lastConnectedTime)
        }

        if (distance != null) {
            statusView.setSignalLevel(distance)
        }
    }

    fun setPairStatus(pairStatus: PairStatus) {
        // Gravity is reset on every call, whatever the pair status. The left view takes
        // minBarCount and the right view takes maxBarCount.
        findViewById<SideFindMyHearingAidStatusView>(ViewIds.leftStatusView).setGravity(
            configuration.minBarCount
        )
        findViewById<SideFindMyHearingAidStatusView>(ViewIds.rightStatusView).setGravity(
            configuration.maxBarCount
        )

        when (pairStatus) {
            // The same center margin is passed as the third of four values for the left view and
            // as the first for the right view.
            PairStatus.PAIR -> {
                val margin = resources.getDimensionPixelSize(
                    DimensionIds.find_my_hearing_aid_info_panel_center_margin
                )
                CommonHelpers.setMargins(
                    findViewById<SideFindMyHearingAidStatusView>(ViewIds.leftStatusView),
                    0, 0, margin, 0
                )

                CommonHelpers.setMargins(
                    findViewById<SideFindMyHearingAidStatusView>(ViewIds.rightStatusView),
                    margin, 0, 0, 0
                )
            }

            // Single-side cases hide the other panel and leave the margins as they are. The when
            // covers all three statuses shown.
            PairStatus.SINGLE_LEFT -> configuration.hideRight()
            PairStatus.SINGLE_RIGHT -> configuration.hideLeft()
        }
    }
}
