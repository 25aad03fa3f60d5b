/*
 * Serializable item variation whose equals and hashCode ignore id, so variations that share item,
 * title, price, alcohol flag and units match.
 */
package app.menu

import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.UnitValue
import java.io.Serializable

data class Variation(
    val id: Long,
    val itemId: Long,
    val title: String,
    val price: CurrencyAmount,
    val alcohol: Boolean,
    val units: List<UnitValue>
) : Serializable {

    // id is left out of equality on purpose
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so comparing against null returns false.
        if (javaClass != other?.javaClass) return false

        other as Variation

        if (itemId != other.itemId) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (units != other.units) return false
        if (alcohol != other.alcohol) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so variations that are equal always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + units.hashCode()
        result = 31 * result + alcohol.hashCode()
        return result
    }
}
