/*
 * Response envelope pairing a status with autocomplete data; both are nullable, so a missing key
 * gives null.
 */
package az.taxi189.entity

data class AutocompleteResponseData(
    val status: StatusData?,
    val data: AutoCompleteData?,
)
