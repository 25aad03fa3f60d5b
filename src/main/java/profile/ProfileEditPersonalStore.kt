package profile

import validation.ValidatedValue
import validation.ValidationResult
import com.arkivanov.mvikotlin.core.store.Store

/**
 * The store starts with every form field blank and Valid and e-mail promotions consented, with showProgress()
 * applied so the screen starts from a progress state until the bootstrapper supplies real values.
 */
class ProfileEditPersonalStore(component: ProfileEditPersonalComponent) :
    Store<FormEvent, ProfileState, EditEffect> by component.storeFactory.create(
        name = "ProfileEditPersonalStoreFactory",
        initialState = ProfileState(
            firstName = ValidatedValue("", ValidationResult.Valid),
            lastName = ValidatedValue("", ValidationResult.Valid),
            email = ValidatedValue("", ValidationResult.Valid),
            phone = ValidatedValue("", ValidationResult.Valid),
            userImage = null,
            consentEmailPromotions = ValidatedValue(true, ValidationResult.Valid),
            progress = false,
            updateProgress = false,
            error = null,
            firstNameEditEnabled = false,
            lastNameEditEnabled = false,
            emailEditEnabled = false,
            phoneEditEnabled = false,
        ).showProgress(),
        bootstrapper = component.bootstrapper,
        executorFactory = component::getExecutorFactory,
        reducer = component.reducer
    )
