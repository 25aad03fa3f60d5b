/*
 * Gives the UI a StoreViewModel backed by a DeleteAccountCodeStore built from the given
 * components.
 */
package deleteaccount.code

import app.mvi.StoreViewModel

class DeleteAccountCodeController internal constructor(
    storeFactory: StoreComponents
) : StoreViewModel<DeleteAccountCodeIntent, State, DeleteAccountEffect, Any>(
    storeFactory.let(::DeleteAccountCodeStore)
)
