/*
 * Request body for adding a favorite place, serialized with Gson; every field is nullable and
 * defaults to null, so any subset can be sent.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson writes longitude under the JSON key X and latitude under Y.
 */
data class AddFavoriteBodyData(
    @SerializedName("user_id")
    val userId: String? = null,
    val candidate: String? = null,
    val description: String? = null,
    val city: String? = null,
    val descriptionAZ: String? = null,
    val candidateAZ: String? = null,
    val cityAZ: String? = null,
    val type: String? = null,
    val favoriteType: Long? = null,
    @SerializedName("X")
    val longitude: Double? = null,
    @SerializedName("Y")
    val latitude: Double? = null
)
