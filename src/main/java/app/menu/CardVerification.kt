/*
 * Serializable record of an id and order reference with an optional transaction status.
 */
package app.menu

import ua.obdavo.domain.models.TransactionStatus
import java.io.Serializable

data class CardVerification(
    val id: Long,
    val orderReference: String,
    val status: TransactionStatus?
) : Serializable
