/*
 * Gives the map marker image for the left or right side and picks the connected or disconnected
 * image from flags the caller sets. Each of the four descriptors is built from its drawable on
 * first request and then reused.
 */
package com.ixtatix.remotecontrol.presentation.findMyNorveRo

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.weldefen.remotecontrol.R
import com.ixtatix.domain.Side

class FindMyNorveRoIconProvider {

    var isLeftConnected: Boolean = false
    var isRightConnected: Boolean = false

    /**
     * @throws IllegalArgumentException If side is neither left nor right
     */
    fun getMarkerIcon(side: Side): BitmapDescriptor = when {
        // Both flags start false, so each side shows its disconnected image until it is marked
        // connected. For example, a left side with isLeftConnected false gets the left
        // disconnected image.
        side.isLeft -> if (isLeftConnected) leftMapMarkerIcon else leftDisconnectedMapMarkerIcon
        side.isRight -> if (isRightConnected) rightMapMarkerIcon else rightDisconnectedMapMarkerIcon
        else -> throw IllegalArgumentException("Side should be LEFT or RIGHT")
    }

    private val rightMapMarkerIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.location_badge_r_connected) }
    private val rightDisconnectedMapMarkerIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.location_badge_r_disconnected) }
    private val leftMapMarkerIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.location_badge_l_connected) }
    private val leftDisconnectedMapMarkerIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.location_badge_l_disconnected) }
}
