package app.promotion

import java.io.Serializable
import java.time.LocalDateTime

/**
 * A supplier-level promotion as the supplier's promotion list gives it. Sealed, so a `when` over
 * its subclasses can be exhaustive without an else branch.
 */
sealed class Promotion : Serializable {
    abstract val id: Long
    abstract val startDate: LocalDateTime
    abstract val endDate: LocalDateTime
}
