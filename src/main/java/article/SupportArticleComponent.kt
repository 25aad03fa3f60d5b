/*
 * Bundles the store factory, executor and reducer that the article store is built from.
 */
package article

import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class SupportArticleComponent(
    val storeFactory: StoreFactory,
    val executor: SupportArticleExecutor,
    val reducer: SupportArticleReducer,
) {
    fun getFactory(): SupportArticleExecutor = executor
}
