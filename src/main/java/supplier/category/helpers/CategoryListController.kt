/*
 * Binds the supplier category list to the MVI view model by building a SupplierCategoryListStore
 * from the given StoreComponents and handing it to StoreViewModel, typed by its action, state and
 * effect.
 */
package supplier.category.helpers

import app.mvi.StoreViewModel
import app.supplier.category.State
import app.supplier.category.StoreComponents
import app.supplier.category.SupplierCategoryListAction
import app.supplier.category.SupplierCategoryListEffect
import app.supplier.category.SupplierCategoryListStore

internal class CategoryListController(storeFactory: StoreComponents) :
    StoreViewModel<SupplierCategoryListAction, State, SupplierCategoryListEffect, SupplierCategoryListStore>(
        store = SupplierCategoryListStore(storeFactory)
    )
