/*
 * Maps numeric status ids to stages; from() falls back to INITIAL, so from(9) is TRAVELING and
 * from(5) is INITIAL.
 */
package az.taxi189.ui.root

enum class OrderStage(val id: Int) {
    INITIAL(4),
    SEARCHING(3),
    WAITING_FOR_DRIVER(6),
    DRIVER_ARRIVED(12),
    TRAVELING(9),
    COMPLETED(1),
    CANCELLED_BY_USER(2),
    CANCELLED_BY_DRIVER(10),
    PREORDER_DRIVER_ASSIGNED(15);

    companion object {
        @JvmStatic
        fun from(id: Int): OrderStage = entries.firstOrNull { it.id == id } ?: INITIAL
    }
}
