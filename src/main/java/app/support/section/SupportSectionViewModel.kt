/*
 * Wraps a SupportSectionStore, built from the given component, in a StoreViewModel typed by the
 * section's intents, states and labels, so screens reach the store through this view model.
 */
package app.support.section

import app.mvi.StoreViewModel
import com.arkivanov.mvikotlin.core.store.Store
import support.section.mvi.SupportSectionComponent
import support.section.mvi.SupportSectionIntent
import support.section.mvi.SupportSectionLabel
import support.section.mvi.SupportSectionState
import support.section.mvi.SupportSectionStore

class SupportSectionViewModel(
    storeFactory: SupportSectionComponent,
) : StoreViewModel<
        SupportSectionIntent,
        SupportSectionState,
        SupportSectionLabel,
        Store<SupportSectionIntent, SupportSectionState, SupportSectionLabel>,
        >(
    store = SupportSectionStore(storeFactory),
)
