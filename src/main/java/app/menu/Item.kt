/*
 * Describes one supplier's menu item: title, description, active flag, option ids, category,
 * variations, supplier name, image and alcohol flag, all in one Serializable data class.
 */
package app.menu

import java.io.Serializable

data class Item(
        var id: Long?,
        val supplierId: Long,
        var title: String?,
        var description: String?,
        var isActive: Boolean,
        var itemOptionsIds: List<Long>?,
        var categoryId: Long?,
        var variations: List<Variation>?,
        var supplierName: String?,
        val image: MultipleScaleImage,
        val hasAvailableModifiers: Boolean?,
        val alcohol: Boolean

) : Serializable {

    /**
     * This spells out the same shape a data class would generate, so a new constructor field shows
     * up here only if it is added by hand; the image prints only its sizes.
     */
    override fun toString(): String {
        return "Item(" +
                "id=$id, " +
                "supplierId=$supplierId, " +
                "title=$title, " +
                "description=$description, " +
                "isActive=$isActive, " +
                "itemOptionsIds=$itemOptionsIds, " +
                "categoryId=$categoryId, " +
                "variations=$variations, " +
                "supplierName=$supplierName, " +
                "image=$image, " +
                "hasAvailableModifiers=$hasAvailableModifiers, " +
                "alcohol=$alcohol" +
                ")"
    }
}
