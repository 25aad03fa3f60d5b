package profile

import validation.ValidatedValue
import validation.ValidationResult
import w3.Store

/**
 * The store starts with every form field blank and Valid and notifications on, with showProgress()
 * applied so the screen starts from a progress state until the bootstrapper supplies real values.
 */
class ProfileEditPersonalStore(component: ProfileEditPersonalComponent) :
    Store<FormEvent, ProfileState, EditEffect> by component.storeFactory.create(
        name = "ProfileEditPersonalStoreFactory",
        initialState = ProfileState(
            firstName = ValidatedValue("", ValidationResult.Valid),
            lastName = ValidatedValue("", ValidationResult.Valid),
            year = ValidatedValue("", ValidationResult.Valid),
            birthday = ValidatedValue("", ValidationResult.Valid),
            age = null,
            gender = ValidatedValue(null, ValidationResult.Valid),
            inProgress = false,
            enabled = false,
            remoteImage = null,
            notifications = true,
            sms = true,
            email = true,
            phoneVerified = false,
        ).showProgress(),
        bootstrapper = component.bootstrapper,
        executorFactory = component::getExecutorFactory,
        reducer = component.reducer
    )
