/*
 * Holds one route step's geometry, maneuver, mode, name, intersections, weight, duration and
 * distance, each nullable and defaulting to null.
 */
package az.taxi189.entity

data class Step(
  val geometry: Geometry? = null,
  val maneuver: Maneuver? = null,
  val mode: String? = null,
  val drivingSide: String? = null,
  val name: String? = null,
  val intersections: List<Intersection>? = null,
  val weight: Double? = null,
  val duration: Double? = null,
  val distance: Double? = null
)
