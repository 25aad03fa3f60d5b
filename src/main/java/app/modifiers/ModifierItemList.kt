package app.modifiers

import android.content.Context
import cart.modifier.Modifier
import cart.modifier.ModifierScheme
import com.xwray.groupie.Item
import ua.obdavo.app.utils.UnitTypes

/**
 * Base for the rows of one modifier group and the count of its selected modifiers.
 */
abstract class ModifierItemList(
    val config: ModifierScheme,
) {
    protected val items = mutableListOf<Item<*>>()

    /**
     * A zero or disabled minimum counts as no limit.
     */
    val hasLimit = config.useMinAmount && config.minAmount > 0
    protected var count = 0

    /** Called when the user adds one unit of [modifier]. */
    abstract fun onItemAdded(modifier: Modifier)

    /** Called when the user removes one unit of [modifier]. */
    abstract fun onItemRemoved(modifier: Modifier)

    /** True iff the user has selected enough items to satisfy `minAmount`. */
    abstract fun isComplete(): Boolean

    /** Adds the header and modifier rows to the row list and returns it. */
    abstract fun buildItems(): List<Item<*>>

    /**
     * Renders [modifier] as `"<title> <units…>"`, each unit as its integer value
     * followed by its unit label; a quantity of at most one renders as empty.
     */
    fun describe(
        context: Context?,
        modifier: Modifier?,
    ): String {
        val text = modifier?.units?.joinToString(", ") { unit ->
            val unitType = UnitTypes.valueOf(unit.type.name)
            // An empty unit still keeps its ", " separator, e.g. "Cheese " with a trailing space.
            val isSingleQuantity = unit.type.name == "QUANTITY" && unit.value <= 1
            if (isSingleQuantity) {
                ""
            } else {
                "${unit.value.toInt()} ${context?.getString(unitType.labelResId).orEmpty()}"
            }
        }

        return "${modifier?.title} $text"
    }
}
