/*
 * Wraps a StatusData with a nullable list of RejectionReason entries.
 */
package az.taxi189.entity

data class RejectionReasonData(
    val status: StatusData?,
    val data: List<RejectionReason>?
)
