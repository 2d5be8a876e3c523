/*
 * Holds a code string, the Route list and RoutesWaypoint list, all null by default.
 */
package az.taxi189.entity

data class RoutesResponseData(
    val code: String? = null,
    val routes: List<Route>? = null,
    val waypoints: List<RoutesWaypoint>? = null
)
