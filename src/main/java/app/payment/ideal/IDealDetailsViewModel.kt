/*
 * Holds the iDeal details form, whose inputs are state flows written through their setters;
 * isSubmitEnabled recomputes from all three on each change. submit maps the chosen bank name to a
 * key through bankList and saves in a launched block. bankList and state are written by the load
 * and save extension functions, so loading has to run before submit, or the key sent is empty.
 */
package app.payment.ideal

import country.GetCountryInfoUseCase
import app.payment.IdealAvailableBank
import app.profile.EmailValidation
import app.stripe.StripeDetailsUseCase
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * ViewModel to manage details for IDEAL payment.
 */
class IDealDetailsViewModel(
    val isEmailValidUseCase: EmailValidation,
    val stripeDetailsUseCase: StripeDetailsUseCase,
    val getCountryInfoUseCase: GetCountryInfoUseCase,
) : BaseViewModel() {

    val state = MutableStateFlow<IdealDetailsState>(IdealDetailsState.Idle)

    val name = MutableStateFlow("")
    val email = MutableStateFlow("")
    val bankName = MutableStateFlow("")

    /**
     * Emits true only when the trimmed name has at least three characters, the email passes the
     * validation use case and any bank name is set.
     */
    val isSubmitEnabled: Flow<Boolean> = combine(
        name,
        email,
        bankName
    ) { name, email, bank ->
        isNameValid(name) && isEmailValidUseCase.isValidEmail(email) && isBankValid(bank)
    }
    var bankList: List<IdealAvailableBank> = emptyList()


    fun setFullName(value: String) {
        name.value = value
    }

    fun setEmail(value: String) {
        email.value = value
    }

    fun setBankName(value: String) {
        bankName.value = value
    }

    /**
     * Saves the entered details; the bank is sent by the key of the listed bank with the entered
     * name (empty when none matches).
     */
    fun submit() {
        val bankKey = bankList.firstOrNull { it.name == bankName.value }?.key ?: ""
        launchBlock { saveIdealDetails(name.value, email.value, bankKey) }
    }

    fun isBankValid(bank: String): Boolean = bank.isNotEmpty()

    fun isNameValid(name: String): Boolean {
        val name = name.trim()
        return name.isNotEmpty() && name.length > 2
    }

}
