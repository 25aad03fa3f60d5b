/*
 * Builds the store from the component's parts and delegates the Store interface to it. The store
 * starts in an empty Data state.
 */
package support.section.mvi

import com.arkivanov.mvikotlin.core.store.Store

internal class SupportSectionStore(component: SupportSectionComponent) :
    Store<SupportSectionIntent, SupportSectionState, SupportSectionLabel> by (with(component) {
        storeFactory.create(
            name = "SupportSectionStoreFactory",
            initialState = SupportSectionState.Data(),
            executorFactory = { executor },
            reducer = reducer
        )
    })
