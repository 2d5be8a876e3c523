/*
 * Holds one waypoint's hint, distance, name and location coordinates, each null by default.
 */
package az.taxi189.entity

data class RoutesWaypoint(
    val hint: String? = null,
    val distance: Double? = null,
    val name: String? = null,
    val location: List<Double>? = null
)
