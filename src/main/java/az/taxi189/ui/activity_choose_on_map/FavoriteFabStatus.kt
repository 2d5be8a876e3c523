/*
 * Three named states, Initial, Loading and Selected, for the favorite control.
 */
package az.taxi189.ui.activity_choose_on_map

enum class FavoriteFabStatus {
    Initial,
    Loading,
    Selected
}
