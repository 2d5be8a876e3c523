/*
 * Holds a nullable numeric code and message used by Placeholder, RejectionReasonData and
 * RoutesResponse.
 */
package az.taxi189.entity

data class StatusData(
    val code: Int?,
    val message: String?
)
