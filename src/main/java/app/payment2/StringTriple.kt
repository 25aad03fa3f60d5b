/*
 * Holds up to three optional strings. In EMPTY, all three are null.
 */
package app.payment2

class StringTriple(
    val first: String? = null,
    val second: String? = null,
    val third: String? = null
) {
    companion object {
        val EMPTY = StringTriple()
    }
}
