/*
 * Predicate over any Number that converts it to Int before comparing, so a Double -1.7 truncates
 * to -1 and is rejected.
 */
package app.ui.profile

internal object NotSpecialCodePredicate : (Number) -> Boolean {

    // Accepts every code except -1 and -17
    override fun invoke(p1: Number): Boolean {
        val result = p1.toInt()
        return (result != -1
            && result != -17)
    }
}
