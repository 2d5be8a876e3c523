/*
 * Three fixed top layer kinds, with no data attached.
 */
package az.taxi189.ui.root

enum class TopLayerType {
    Corp,
    Discount,
    VisaDiscount
}
