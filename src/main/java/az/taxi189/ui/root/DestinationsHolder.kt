/*
 * Process-wide mutable state for building an order: waypoints and their map markers by position,
 * the pickup point, tariff, alternate phone number, date and order id, plus a zoom cache per
 * coordinate. Screens read and write it directly.
 */
package az.taxi189.ui.root

import az.taxi189.entity.CalculateNewOrder.Waypoints
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import java.util.Date

object DestinationsHolder {

    const val INITIAL_ORDER_ID = 0

    var orderId: Int = INITIAL_ORDER_ID
    var shouldResetOrderIdBeforeNextCalculation: Boolean = false

    var locationMarkers = arrayListOf<Marker>()
    var waypoints = arrayListOf<Waypoints>()
    var fromMarker: Marker? = null
    var fromWaypoint: Waypoints? = null
    var isFromWaypointSetAutomatically = true
    var minimumArrivalTimeMarker: Marker? = null

    var hasAddedFirstWaypoint = false

    var selectedTariffId: Int = Int.MAX_VALUE
    var anotherPhoneNumber: String = ""
    var orderDate: Date? = null

    fun getWaypoint(position: Int): Waypoints = waypoints[position]

    /**
     * Returns the point that was replaced; an index outside the list throws.
     */
    fun setWaypoint(position: Int, newPoint: Waypoints): Waypoints =
        waypoints.set(position, newPoint)

    fun getMarker(position: Int): Marker = locationMarkers[position]

    fun setMarker(position: Int, marker: Marker): Marker = locationMarkers.set(position, marker)

    fun clearWaypoints() = waypoints.clear()

    fun clearMarkers() {
        // Markers are removed from the map before the list is dropped, otherwise they would stay
        // drawn.
        locationMarkers.forEach { it.remove() }
        locationMarkers.clear()
    }

    private val latLngToZoom: MutableMap<LatLng, Float> = mutableMapOf()

    @JvmStatic
    fun addLatLngAndZoom(latLng: LatLng, zoom: Float) {
        latLngToZoom[latLng] = zoom
    }

    /**
     * Lookup needs an exact LatLng match; any other point gets 17.
     */
    @JvmStatic
    fun getZoomOfLatLng(latLng: LatLng): Float =
        latLngToZoom[latLng] ?: 17f

    /**
     * Leaves orderId, the pickup marker and waypoint, and the zoom cache unchanged.
     */
    @JvmStatic
    fun resetWaypoints() {
        clearWaypoints()
        clearMarkers()
        hasAddedFirstWaypoint = false
        anotherPhoneNumber = ""
        orderDate = null
        selectedTariffId = Int.MAX_VALUE
    }

}
