/*
 * Exposes the profile store to the UI as a view model. It builds the store from the injected
 * dependencies and types it with profile intents, state and labels.
 */
package app.ui.profile

import app.mvi.StoreViewModel
import app.profile.bootstrap.ProfileIntent
import app.profile.bootstrap.ProfileLabel
import app.profile.bootstrap.State as ProfileState
import app.profile.bootstrap.ProfileStoreDependencies
import app.profile.bootstrap.ProfileStore as ProfileStoreProvider

class ProfileStore(
  storeFactory: ProfileStoreDependencies
) : StoreViewModel<ProfileIntent, ProfileState, ProfileLabel, Any>(
  ProfileStoreProvider(storeFactory)
)
