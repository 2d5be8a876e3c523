/*
 * Holds one rejection reason as a nullable id and description pair.
 */
package az.taxi189.entity

data class RejectionReason(
    val id: String?,
    val description: String?
)
