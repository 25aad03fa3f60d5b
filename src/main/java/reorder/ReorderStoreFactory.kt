/*
 * Exposes a new ReorderStoreImpl, built from the given dependencies, through a StoreViewModel.
 */
package reorder

import app.mvi.StoreViewModel

class ReorderStoreFactory(
    storeFactory: ReorderDependencies
) : StoreViewModel<ReorderAction, ReorderState, ReorderEffect, ReorderStoreImpl>(
    ReorderStoreImpl(storeFactory)
)
