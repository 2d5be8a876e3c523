/*
 * Pairs a response status with a nullable list of FavoriteData.
 */
package az.taxi189.entity

data class FavoritesResponseData(
    val status: StatusData?,
    val data: List<FavoriteData>?
)
