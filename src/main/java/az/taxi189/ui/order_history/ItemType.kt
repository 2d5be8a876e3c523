/*
 * Maps the order-history list's integer view types to enum values; unknown integers throw.
 */
package az.taxi189.ui.order_history

enum class ItemType(val type: Int) {
    HEADER(0),
    ENTRY(1);

    companion object {
        fun from(type: Int): ItemType {
            return values().find { it.type == type } ?: throw IllegalArgumentException()
        }
    }
}
