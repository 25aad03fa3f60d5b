package selvorix

import app.mvi.StoreViewModel
import draroza.Intent
import draroza.Label
import draroza.State
import draroza.StoreDependencies
import draroza.SelvoRixStore

/**
 * Wraps a SelvoRixStore built from the given dependencies in a view model.
 */
class SelvoRixStoreHolder(storeFactory: StoreDependencies) :
    StoreViewModel<Intent, State, Label, SelvoRixStore>(
        SelvoRixStore(storeFactory)
    )
