package az.taxi189.entity

/**
 * Any-typed data arrives from Gson as maps, lists or doubles; cast before use.
 */
data class Placeholder(
    val status: StatusData?,
    //for any type
    val data: Any?
)
