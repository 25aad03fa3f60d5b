package deleteaccount2

import com.arkivanov.mvikotlin.core.store.Store
import validation.ValidatedValue
import validation.ValidationResult

/**
 * All store behaviour is delegated. The store starts with an empty phone that counts as valid,
 * blank country data and progress off.
 */
class DeleteAccountPhoneStore(storeFactory: StoreDependencies) :
    Store<DeleteAccountPhoneEvent,
            DeleteAccountPhoneState,
            DeleteAccountPhoneEvent2> by storeFactory.storeFactory.create(
        "DeleteAccountPhoneStore",
        DeleteAccountPhoneState(
            ValidatedValue("", ValidationResult.Valid),
            DeleteAccountPhoneState.CountryData("", "", "", ""),
            false
        ),
        storeFactory.bootstrapper,
        { storeFactory.executor },
        storeFactory.reducer
    )
