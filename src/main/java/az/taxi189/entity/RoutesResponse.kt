/*
 * Pairs a StatusData with RoutesResponseData; both default to null, so construction needs no
 * arguments.
 */
package az.taxi189.entity

data class RoutesResponse(
    val status: StatusData? = null,
    val data: RoutesResponseData? = null
)
