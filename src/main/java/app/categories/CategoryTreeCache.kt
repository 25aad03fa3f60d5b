package app.categories

import app.menu.Category2

/**
 * The category tree last loaded for one supplier.
 */
class CategoryTreeCache(
    private val supplierId: Long,
    private val categories: List<Category2>,
) {

    /**
     * The category with the given id anywhere in the tree, or null when the tree belongs to
     * another supplier, the id is null or no category has it.
     */
    fun findCategory(supplierId: Long, categoryId: Long?): Category2? {
        if (supplierId != this.supplierId || categoryId == null) return null
        return find(categories, categoryId)
    }

    private fun find(categories: List<Category2>?, categoryId: Long): Category2? {
        categories ?: return null
        for (category in categories) {
            if (category.id == categoryId) return category
            find(category.children, categoryId)?.let { return it }
        }
        return null
    }
}
