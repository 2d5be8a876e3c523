/*
 * Response envelope holding a status and a list of publish-check results, both nullable.
 */
package az.taxi189.entity

data class CheckPublishResponse(val status: StatusData? = null, val data: List<CheckPublishResult>? = null)
