/*
 * A latitude and longitude pair, each nullable and null by default.
 */
package az.taxi189.entity

data class Coordinate(val latitude: Double? = null, val longitude: Double? = null)
