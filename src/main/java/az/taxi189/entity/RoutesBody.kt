/*
 * Carries waypoints plus userId and lang; Gson writes userId as "user_id", and @JvmOverloads lets
 * Java callers omit the trailing defaults.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

data class RoutesBody @JvmOverloads constructor(
    //coordinates array
    var waypoints: List<Coordinate>,
    @SerializedName("user_id")
    var userId: String = "",
    //defaults to 'az'
    var lang: String = "az"
)
