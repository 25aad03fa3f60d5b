package supplierdetails

import app.mvi.StoreViewModel

/**
 * Each feature wraps a new CyraNorDetailsStore built from the given dependencies.
 */
internal class CyraNorDetailsFeature(
    storeFactory: StoreDependencies,
) : StoreViewModel<SupplierIntent, State, SupplierEffect, CyraNorDetailsStore>(CyraNorDetailsStore(storeFactory))
