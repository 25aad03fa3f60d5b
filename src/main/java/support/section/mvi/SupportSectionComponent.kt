/*
 * Holds the store factory, executor and reducer that SupportSectionStore reads to build its store.
 */
package support.section.mvi

import com.arkivanov.mvikotlin.core.store.StoreFactory

class SupportSectionComponent(
    internal val storeFactory: StoreFactory,
    internal val executor: SupportSectionExecutor,
    internal val reducer: SupportSectionReducer
)
