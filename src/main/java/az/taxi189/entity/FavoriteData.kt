/*
 * Holds a saved favorite place deserialized by Gson, with longitude and latitude read from the "X"
 * and "Y" keys, and converts it into the waypoint and autocomplete types. It also decides whether
 * a geocoding result refers to the same place.
 */
package az.taxi189.entity

import az.taxi189.utils.toStringOrEmpty
import com.google.gson.annotations.SerializedName

data class FavoriteData(
    val id: String? = null,
    val candidate: String? = null,
    val description: String? = null,
    val city: String? = null,
    val descriptionAZ: String? = null,
    val candidateAZ: String? = null,
    val cityAZ: String? = null,
    val type: String? = null,
    val favoriteType: String? = null,
    @SerializedName("X") val longitude: Double? = null,
    @SerializedName("Y") val latitude: Double? = null,
    @Transient var isOtherPoints: Boolean? = false
) {
    fun toWaypoints(): CalculateNewOrder.Waypoints {
        // The label is the candidate text alone when description is blank, otherwise "description,
        // candidate"; for example "Home" and "Nizami 5" give "Home, Nizami 5". Missing coordinates
        // become 0.0 below.
        val name = if (description.isNullOrBlank()) toStringOrEmpty(candidate) else "$description, ${toStringOrEmpty(candidate)}"
        return CalculateNewOrder.Waypoints(
            longitude ?: 0.0,
            latitude ?: 0.0,
            0,
            name,
            this.candidate,
            this.type,
            this.description,
            this.city,
            this.candidateAZ,
            this.descriptionAZ,
            this.cityAZ,
            latitude ?: 0.0,
            longitude ?: 0.0
        )
    }

    /**
     * Null coordinates become the text "null" here, unlike the 0.0 used by toWaypoints; a null
     * isOtherPoints counts as false.
     */
    fun toAutocompleteResponseData(target: Int): AutocompleteResponse.Data {
        return AutocompleteResponse.Data(
            descriptionAZ,
            candidate,
            city,
            longitude.toString(),
            description,
            cityAZ,
            latitude.toString(),
            type,
            candidateAZ,
            target,
            isOtherPoints == true,
            true
        )
    }

    /**
     * Coordinates compare as Double.toString text, so "40.40" never equals 40.4; the second test
     * also matches when both descriptions and both candidates are null.
     */
    fun isCorrespondingTo(geocodingData: GeocodingData): Boolean {
        return (latitude.toString() == geocodingData.y && longitude.toString() == geocodingData.x)
                || (description == geocodingData.description && candidate == geocodingData.candidate)
    }
}
