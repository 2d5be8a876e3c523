/*
 * Names which address points to fetch: none, start points or end points.
 */
package az.taxi189.ui.root

enum class FetchAddressStrategy {
    None,
    StartPoints,
    EndPoints;
}
