package deleteaccount2

import com.arkivanov.mvikotlin.core.store.Store
import validation.ValidatedValue
import validation.ValidationResult

/**
 * All store behaviour is delegated. The store starts with an empty phone in Initial validation,
 * blank country data and progress off.
 */
class DeleteAccountPhoneStore(storeFactory: StoreDependencies) :
    Store<DeleteAccountPhoneEvent,
            DeleteAccountPhoneState,
            DeleteAccountPhoneEvent2> by storeFactory.storeFactory.create(
        "DeleteAccountPhoneStore",
        DeleteAccountPhoneState(
            ValidatedValue("", ValidationResult.Initial),
            DeleteAccountPhoneState.CountryData("", "", "", ""),
            false
        ),
        storeFactory.bootstrapper,
        { storeFactory.executor },
        storeFactory.reducer
    )
