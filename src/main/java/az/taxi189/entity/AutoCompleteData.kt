/*
 * Gson model that reads its list of autocomplete entries from the JSON key Response.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

data class AutoCompleteData(
    @SerializedName("Response")
    val response: List<AutocompleteResponse.Data>?
)
