/*
 * Maps a card verification JSON record to the domain CardVerification, turning its raw status text
 * into a TransactionStatus.
 */
package ua.obdavo.data.model.payment

import app.menu.CardVerification
import com.squareup.moshi.JsonClass
import java.util.Locale
import ua.obdavo.domain.models.TransactionStatus
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkCardVerification(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "order_reference") val orderReference: String,
    @JsonName(name = "status") val status: String
) {

    /**
     * status must exactly equal an entry name lowercased under Locale.ENGLISH, and any other text
     * becomes FAIL, including mixed case such as "Fail".
     */
    fun toDomain(): CardVerification = CardVerification(
        id = id,
        orderReference = orderReference,
        status = TransactionStatus
            .entries
            .find { it.name.lowercase(Locale.ENGLISH) == status } ?: TransactionStatus.FAIL
    )
}
