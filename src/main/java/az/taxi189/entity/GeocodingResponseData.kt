/*
 * Holds the list of GeocodingData candidates carried in one response.
 */
package az.taxi189.entity

data class GeocodingResponseData(
    val data: List<GeocodingData>
)
