/*
 * Waypoint record for Gson in which the JSON keys Y and X map to y and x; number is its only
 * mutable field.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

data class NewWaypointsData(
    val candidate: String? = null,
    val type: String? = null,
    val description: String? = null,
    val city: String? = null,
    val candidateAZ: String? = null,
    val descriptionAZ: String? = null,
    val cityAZ: String? = null,
    var number: Int? = null,
    val latency: Int? = null,

    @SerializedName("Y")
    val y: Double? = null,

    @SerializedName("X")
    val x: Double? = null
)
