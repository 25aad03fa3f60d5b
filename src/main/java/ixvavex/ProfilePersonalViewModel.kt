/*
 * View model for the personal profile screen. It builds a ProfilePersonalStore from the given
 * dependencies and wraps it in StoreViewModel, typed by profile intents, states and navigation
 * events.
 */
package ixvavex

import app.mvi.StoreViewModel
import profilepersonal.ProfileIntent
import profilepersonal.ProfileNavigation
import profilepersonal.ProfilePersonalDependencies
import profilepersonal.ProfilePersonalStore
import profilepersonal.ProfileState

class ProfilePersonalViewModel(storeFactory: ProfilePersonalDependencies) :
    StoreViewModel<ProfileIntent, ProfileState, ProfileNavigation, Any>(
        ProfilePersonalStore(
            storeFactory
        )
    )
