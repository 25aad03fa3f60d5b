/*
 * Builds the store through the injected StoreFactory under a fixed name, starting from a State
 * whose fields are all null and whose progress is false, and delegates every Store member to it.
 */
package supplierdetails

import com.arkivanov.mvikotlin.core.store.Store

internal class CyraNorDetailsStore(
    dependencies: StoreDependencies,
) : Store<SupplierIntent, State, SupplierEffect> by dependencies.storeFactory.create(
    name = "FoodSupplierDetailsV2Store",
    initialState = State(
        null, null, null, null, null,
        null, null, false, null, null
    ),
    bootstrapper = dependencies.bootstrapper,
    executorFactory = dependencies::executorFactory,
    reducer = dependencies.reducer,
)
