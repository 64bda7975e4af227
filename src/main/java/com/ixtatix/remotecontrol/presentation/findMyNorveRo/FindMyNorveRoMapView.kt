/*
 * A map view that places one marker per side at that side's location. It can then fit the camera
 * around those markers. updateMarkers turns each LocationState into a position, replaces that
 * side's marker and collects the positions for the camera bounds. setConnected changes flags on
 * the shared icon provider, so it only affects markers drawn afterwards.
 */
package com.ixtatix.remotecontrol.presentation.findMyNorveRo

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import c.a.a.a.a.connection.LocationState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixtatix.domain.Side

internal class FindMyNorveRoMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MapView(context, attrs, defStyle) {

    /**
     * This must be assigned before updateMarkers gets a current-phone-location state, because
     * reading an unset lateinit property throws.
     */
    lateinit var currentDeviceLocationCallback: () -> Location?

    var googleMap: GoogleMap? = null
    private val displayMetrics = context.resources.displayMetrics

    private var leftMarker: Marker? = null
    private var rightMarker: Marker? = null

    private val mapMarkerIconProvider by lazy { FindMyNorveRoIconProvider() }

    fun updateMarkers(
        rightLocationState: LocationState?,
        leftLocationState: LocationState?,
        shouldUpdateCameraPosition: Boolean
    ) {
        // If a side has no state or no location, its old marker stays where it was and that side
        // is left out of the camera bounds.
        val leftLatLng = leftLocationState
            ?.getLocation()
            ?.let { location ->
                MarkerOptions()
                    .position(location.toLatLng())
                    .icon(mapMarkerIconProvider.getMarkerIcon(Side.LEFT))
                    .anchor(1f, 1f)
                    .apply {
                        leftMarker?.remove()
                    }
                    .run {
                        // With no map attached, no marker is drawn and the stored reference
                        // becomes null. The position still counts toward the camera bounds.
                        leftMarker = googleMap?.addMarker(this)
                        location.toLatLng()
                    }
            }

        val rightLatLng = rightLocationState
            ?.getLocation()
            ?.let { location ->
                MarkerOptions()
                    .position(location.toLatLng())
                    .icon(mapMarkerIconProvider.getMarkerIcon(Side.RIGHT))
                    .anchor(0f, 1f)
                    .apply {
                        rightMarker?.remove()
                    }
                    .run {
                        rightMarker = googleMap?.addMarker(this)
                        location.toLatLng()
                    }
            }

        if (shouldUpdateCameraPosition && (leftLatLng != null || rightLatLng != null)) {
            LatLngBounds.Builder().run {
                if (leftLatLng != null) include(leftLatLng)
                rightLatLng?.let { include(it) }
                build()
            }.run {
                val paddingPercentage: Float = 0.12f
                // For example, a 1080-pixel-wide display gives 129.6, which truncates to 129
                // pixels of padding on each edge. Full display dimensions are used, not the view's
                // size.
                val horizontalPadding = (displayMetrics.widthPixels * paddingPercentage).toInt()

                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels

                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(this, width, height, horizontalPadding)
                )
            }
            googleMap?.run {
                val cameraZoom = cameraPosition.zoom

                // Bounds around one point, or around two points very close together, zoom in as
                // far as possible, so the zoom is limited to 19.
                if (cameraZoom > MAX_CAMERA_ZOOM) {
                    val newZoom = MAX_CAMERA_ZOOM

                    moveCamera(
                        CameraUpdateFactory.zoomTo(newZoom)
                    )
                }
            }
        }
    }

    private fun LocationState.getLocation(): Location? = when (this) {
        is LocationState.ShowCurrentPhoneLocation -> currentDeviceLocationCallback()
        is LocationState.LastKnownLocation -> location
        // LocationState has only these two kinds (a Java class, so Kotlin can't see it is closed)
        else -> null
    }

    private fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

    /**
     * @throws IllegalArgumentException If side is neither left nor right
     */
    fun setConnected(side: Side, isConnected: Boolean) {
        when {
            side.isLeft -> mapMarkerIconProvider.isLeftConnected = isConnected
            side.isRight -> mapMarkerIconProvider.isRightConnected = isConnected
            else -> throw IllegalArgumentException("Side should be LEFT or RIGHT")
        }
    }

    companion object {
        private const val MAX_CAMERA_ZOOM = 19f
    }
}
