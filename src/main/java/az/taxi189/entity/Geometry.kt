/*
 * Holds a geometry type and its coordinates as nested lists of doubles.
 */
package az.taxi189.entity

data class Geometry(
    val coordinates: List<List<Double>>? = null,
    val type: String? = null
)
