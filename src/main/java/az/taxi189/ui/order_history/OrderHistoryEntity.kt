/*
 * One order-history row, tagged by itemType; the other fields are optional and default to null.
 */
package az.taxi189.ui.order_history

import az.taxi189.entity.History

data class OrderHistoryEntity @JvmOverloads constructor(
    val itemType: ItemType,
    val history: History? = null,
    val headerText: String? = null,
    val orderType: Int? = null
)
