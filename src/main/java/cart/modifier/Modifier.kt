/*
 * One selectable modifier with its price, an alcohol flag and optional unit values; Serializable.
 */
package cart.modifier

import com.selronix.model.CurrencyAmount
import java.io.Serializable
import ua.obdavo.domain.models.UnitValue

data class Modifier(
    val id: Long,
    val title: String,
    val price: CurrencyAmount,
    val alcohol: Boolean,
    val units: List<UnitValue>?
) : Serializable
