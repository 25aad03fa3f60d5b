/*
 * Exposes the support store to the UI as a view model, built from the injected dependencies and
 * typed with support intents, state, labels and the provider type.
 */
package app.ui.support

import app.inject.SupportIntent
import app.inject.SupportLabel
import app.inject.SupportState
import app.inject.SupportStoreDependencies
import app.inject.SupportStore as SupportStoreProvider
import app.mvi.StoreViewModel

class SupportStore(
  storeFactory: SupportStoreDependencies
) : StoreViewModel<SupportIntent, SupportState, SupportLabel, SupportStoreProvider>(
  SupportStoreProvider(storeFactory)
)
