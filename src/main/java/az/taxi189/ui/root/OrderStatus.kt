/*
 * Pairs an order's stage with its detail data in one value.
 */
package az.taxi189.ui.root

import az.taxi189.entity.OrderDetail

data class OrderStatus(
    val stage: OrderStage,
    val details: OrderDetail.Data
)
