/*
 * Route leg holding optional steps and totals; every field defaults to null.
 */
package az.taxi189.entity

data class Leg(

    val steps : List<Step>? = null,
    val summary : String? = null,
    val weight : Double? = null,
    val duration : Double? = null,
    val distance : Double? = null
)
