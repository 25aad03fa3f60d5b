/*
 * Exposes a DeleteAccountPhoneStore, built from the given dependencies, through the StoreViewModel
 * base.
 */
package deleteaccount2

import app.mvi.StoreViewModel

class DeleteAccountPhoneHolder(storeFactory: StoreDependencies) :
    StoreViewModel<DeleteAccountPhoneEvent,
            DeleteAccountPhoneState,
            DeleteAccountPhoneEvent2,
            Any>(
        store = DeleteAccountPhoneStore(storeFactory)
    )
