/*
 * Maneuver record; all fields are nullable and default to null when absent.
 */
package az.taxi189.entity

data class Maneuver(

    val bearingAfter: Long? = null,
    val bearingBefore: Long? = null,
    val location: List<Double>? = null,
    val type: String? = null,
    val modifier: String? = null
)
