package app.support.section

import app.mvi.StoreViewModel
import support.section.mvi.SupportSectionIntent
import support.section.mvi.SupportSectionLabel
import support.section.mvi.SupportSectionStore
import support.section.mvi.SupportSectionStoreFactory
import support.section.mvi.SupportSectionStoreProvider

/**
 * The store comes from SupportSectionStoreProvider wrapped around the injected factory, not from
 * the factory directly.
 */
class SupportSectionViewModel(
    storeFactory: SupportSectionStoreFactory,
) : StoreViewModel<
        SupportSectionIntent,
        SupportSectionStore.State,
        SupportSectionLabel,
        Any,
        >(
    storeFactory = SupportSectionStoreProvider(storeFactory),
)
