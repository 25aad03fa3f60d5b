/*
 * View model holding a ProfileEditPersonalStore created from the passed component, typed through
 * StoreViewModel with FormEvent, ProfileState, EditEffect and Any.
 */
package app.profileedit

import app.mvi.StoreViewModel
import profile.EditEffect
import profile.FormEvent
import profile.ProfileEditPersonalComponent
import profile.ProfileEditPersonalStore
import profile.ProfileState

class ProfileEditStoreHolder(
    storeFactory: ProfileEditPersonalComponent
) : StoreViewModel<FormEvent, ProfileState, EditEffect, Any>(
    store = ProfileEditPersonalStore(storeFactory)
)
