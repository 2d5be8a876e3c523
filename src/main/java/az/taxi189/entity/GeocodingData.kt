/*
 * Holds one geocoding candidate mapped from JSON by Gson via SerializedName keys, with coordinates
 * kept as strings: x is read as longitude and y as latitude wherever they are parsed. The
 * candidate is converted into a favorite request body, a local favorite or a route waypoint, and
 * each conversion copies the text fields. It travels between Android components as a Parcelable
 * whose writer and Creator must keep one field order.
 */
package az.taxi189.entity

import android.os.Parcel
import android.os.Parcelable
import az.taxi189.utils.joinNonBlanksToString
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class GeocodingData(

    @SerializedName("ID")
    var id: String? = null,

    @SerializedName("candidate")
    var candidate: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("candidateAZ")
    var candidateAZ: String? = null,

    @SerializedName("descriptionAZ")
    var descriptionAZ: String? = null,

    @SerializedName("cityAZ")
    var cityAZ: String? = null,

    @SerializedName("X")
    var x: String? = null,

    @SerializedName("Y")
    var y: String? = null,

    @SerializedName("Order")
    var order: Long? = null,

    @SerializedName("Match")
    var match: Long? = null

) : Parcelable {

    fun toAddFavoriteData(userId: String): AddFavoriteBodyData {
        return AddFavoriteBodyData(
            userId = userId,
            candidate = candidate,
            description = description,
            city = city,
            descriptionAZ = descriptionAZ,
            candidateAZ = candidateAZ,
            cityAZ = cityAZ,
            type = type,
            favoriteType = 3L,
            longitude = x?.toDouble(),
            latitude = y?.toDouble()
        )
    }

    /**
     * The id is a fresh random Int string, not this place's id, so each call gives a new one.
     */
    fun toFavoriteData(): FavoriteData {
        return FavoriteData(
            id = Random.nextInt().toString(),
            candidate = candidate,
            description = description,
            city = city,
            descriptionAZ = descriptionAZ,
            candidateAZ = candidateAZ,
            cityAZ = cityAZ,
            type = type,
            favoriteType = "3",
            longitude = x?.toDouble(),
            latitude = y?.toDouble()
        )
    }

    /**
     * For "poi" the description leads, so "Mall" and "Street 5" give Mall then Street 5 joined by
     * ", ". Other types use candidate then city.
     */
    private fun createText(): String {
        return if (type == "poi") {
            joinNonBlanksToString(", ", description, candidate)
        } else {
            joinNonBlanksToString(", ", candidate, city)
        }
    }

    /**
     * A non-null overrideLatLng replaces both parsed coordinates. Without either, each coordinate
     * falls back to 0.0.
     */
    @JvmOverloads
    fun toWaypoints(overrideLatLng: LatLng? = null): CalculateNewOrder.Waypoints {
        val text = createText()


        // The point is passed twice, first as longitude then latitude and at the end as latitude
        // then longitude, so both pairs must change together.
        return CalculateNewOrder.Waypoints(
            overrideLatLng?.longitude ?: x?.toDouble() ?: 0.0,
            overrideLatLng?.latitude ?: y?.toDouble() ?: 0.0,
            0,
            text,
            candidate,
            type,
            description,
            city,
            candidateAZ,
            descriptionAZ,
            cityAZ,
            overrideLatLng?.latitude ?: y?.toDouble() ?: 0.0,
            overrideLatLng?.longitude ?: x?.toDouble() ?: 0.0
        ).apply {
            textInAz = text
        }
    }


    /**
     * Reads fields in the order writeToParcel writes them. Changing one without the other shifts
     * every later value.
     */
    class Creator : Parcelable.Creator<GeocodingData> {
        /**
         * For each nullable Long, takeIf consumes the int flag and yields null on 0, so readLong
         * is skipped.
         */
        override fun createFromParcel(parcel: Parcel): GeocodingData {
            return GeocodingData(
                id = parcel.readString(),
                candidate = parcel.readString(),
                type = parcel.readString(),
                description = parcel.readString(),
                city = parcel.readString(),
                candidateAZ = parcel.readString(),
                descriptionAZ = parcel.readString(),
                cityAZ = parcel.readString(),
                x = parcel.readString(),
                y = parcel.readString(),
                order = parcel.takeIf { it.readInt() != 0 }?.readLong(),
                match = parcel.takeIf { it.readInt() != 0 }?.readLong()
            )
        }

        override fun newArray(size: Int): Array<GeocodingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeocodingData> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(candidate)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(city)
        parcel.writeString(candidateAZ)
        parcel.writeString(descriptionAZ)
        parcel.writeString(cityAZ)
        parcel.writeString(x)
        parcel.writeString(y)
        // A nullable Long is written as flag 0 alone, or as flag 1 followed by the value.
        if (order == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(order!!)
        }
        if (match == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(match!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
