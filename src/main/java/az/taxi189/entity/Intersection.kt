/*
 * Describes an intersection by optional entry flags, bearings, location and in/out values.
 */
package az.taxi189.entity

data class Intersection(
    val out: Long? = null,
    val entry: List<Boolean>? = null,
    val bearings: List<Long>? = null,
    val location: List<Double>? = null,
    val intersectionIn: Long? = null
)
