/*
 * Response envelope: a status plus a list of cashback entries, both null by default.
 */
package az.taxi189.entity

data class CashbackResponseData(val status: StatusData? = null, val data: List<CashbackData>? = null)
