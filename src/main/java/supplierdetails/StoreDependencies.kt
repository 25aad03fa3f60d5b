/*
 * Bundles what CyraNorDetailsStore needs; executorFactory returns the same executor instance on
 * every call.
 */
package supplierdetails

import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class StoreDependencies(
    val storeFactory: StoreFactory,
    val executor: CyraNorDetailsExecutor,
    val reducer: CyraNorDetailsReducer,
    val bootstrapper: CyraNorDetailsBootstrapper,
) {
    fun executorFactory(): CyraNorDetailsExecutor = executor
}
