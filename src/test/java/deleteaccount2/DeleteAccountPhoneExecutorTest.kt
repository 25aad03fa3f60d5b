package deleteaccount2

import android.content.ContextWrapper
import app.account.analytics.DeleteAccountErrorReporter
import app.ui.ContextHolder
import com.arkivanov.mvikotlin.core.store.Executor
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import presentation.PhoneMayContain
import profile.account.RequestDeleteAccountCodeUseCase
import validation.ValidatedValue
import validation.ValidationResult
import java.lang.reflect.Proxy

class DeleteAccountPhoneExecutorTest {

    /** Dependencies that typing and choosing a country never reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private val reducer = DeleteAccountPhoneReducer(
        address2.GetDeliveryAddressUseCase(unused(), unused(), address2.GetCountryByGeoIpUseCase(unused()))
    )

    private var state = DeleteAccountPhoneState(
        ValidatedValue("", ValidationResult.Valid), PhoneNumberUtil.getInstance().countryData("UA"), progress = false
    )

    private val executor = DeleteAccountPhoneExecutor(
        RequestDeleteAccountCodeUseCase(unused(), unused()),
        ContextHolder(ContextWrapper(null)),
        DeleteAccountErrorReporter(unused()),
    ).apply {
        init(object : Executor.Callbacks<DeleteAccountPhoneState, DeleteAccountPhoneUpdate, DeleteAccountPhoneEvent2> {
            override val state get() = this@DeleteAccountPhoneExecutorTest.state
            override fun onMessage(message: DeleteAccountPhoneUpdate) {
                this@DeleteAccountPhoneExecutorTest.state = with(reducer) { this@DeleteAccountPhoneExecutorTest.state.reduce(message) }
            }
            override fun onLabel(label: DeleteAccountPhoneEvent2) = Unit
        })
    }

    private fun send(event: DeleteAccountPhoneEvent) = runBlocking { executor.executeIntent(event) { state } }

    @Test
    fun typedPhoneIsCheckedAgainstTheCountryMask() {
        val maskDigits = state.countryData.mask!!.count { it == 'X' }
        send(DeleteAccountPhoneEvent.PhoneChanged("50 123"))
        assertEquals(ValidationResult.Invalid(PhoneMayContain(maskDigits)), state.phone.validationResult)

        send(DeleteAccountPhoneEvent.PhoneChanged("050 123 45 67"))
        assertEquals(ValidationResult.Valid, state.phone.validationResult)
        assertEquals("050 123 45 67", state.phone.value)

        send(DeleteAccountPhoneEvent.PhoneChanged("000 000 00 00"))
        assertEquals(ValidationResult.Invalid(StateSerializer), state.phone.validationResult)

        send(DeleteAccountPhoneEvent.PhoneChanged(""))
        assertEquals(ValidationResult.Valid, state.phone.validationResult)
    }

    @Test
    fun choosingAnotherCountryChecksTheTypedDigitsAgainAndInvalidPhonesAreNotSent() {
        send(DeleteAccountPhoneEvent.PhoneChanged("050 123 45 67"))
        send(DeleteAccountPhoneEvent.CountrySelected("PL"))
        assertEquals("+48", state.countryData.code)
        assertEquals(ValidationResult.Invalid(StateSerializer), state.phone.validationResult)

        // Confirming an invalid phone neither starts progress nor asks for a code.
        send(DeleteAccountPhoneEvent.ConfirmClicked)
        assertFalse(state.progress)
    }
}
