/*
 * Names a review's subject by a string key: supplier, courier, or unknown with an empty key, whose
 * shared UNKNOWN instance compares by identity.
 */
package app.menu

import java.io.Serializable

sealed class ReviewTarget(open val key: String) : Serializable {
    data class Supplier(override val key: String) : ReviewTarget(key)
    data class Courier(override val key: String) : ReviewTarget(key)
    class UnknownReviewTarget : ReviewTarget("") {
        companion object {
            val UNKNOWN = UnknownReviewTarget()
        }
    }
}
