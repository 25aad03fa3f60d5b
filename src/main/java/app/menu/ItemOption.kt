/*
 * Describes an option of an item with a required price, optional units and a nullable active flag,
 * as a Serializable data class.
 */
package app.menu

import com.selronix.model.CurrencyAmount
import java.io.Serializable
import ua.obdavo.domain.models.UnitValue

data class ItemOption(
        val id: Long,
        var title: String?,
        var price: CurrencyAmount,
        var units: List<UnitValue>?,
        var active: Boolean?
) : Serializable {

    override fun toString(): String {
        return "ItemOption(id=$id, title=$title, price=$price, units=$units, active=$active)"
    }
}
