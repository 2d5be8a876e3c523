/*
 * Describes one route: geometry, legs, weight name and nullable numeric weight, duration,
 * distance.
 */
package az.taxi189.entity

data class Route(
    val geometry: Geometry? = null,
    val legs: List<Leg>? = null,
    val weightName: String? = null,
    val weight: Double? = null,
    val duration: Double? = null,
    val distance: Double? = null
)
