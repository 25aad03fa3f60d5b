package deleteaccount2

import app.mvi.ActionViewModel
import app.ui2.getFlagEmoji
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Starts the store on the device's country.
 */
class DeleteAccountPhoneBootstrapper(
    private val phoneNumberUtil: PhoneNumberUtil
) : ActionViewModel<DeleteAccountPhoneState.CountryData>() {
    override suspend fun bootstrap() {
        dispatch(phoneNumberUtil.countryData(Locale.getDefault().country))
    }
}

/**
 * The country's dialling code, flag and input mask; in the mask each digit of the country's
 * example number in international format (its country code left out) is an "X" and every other character a space.
 */
internal fun PhoneNumberUtil.countryData(iso: String): DeleteAccountPhoneState.CountryData {
    val example = getExampleNumberForType(iso, PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
        ?: getExampleNumberForType(iso, PhoneNumberUtil.PhoneNumberType.MOBILE)
    val mask = example?.let { number ->
        format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            .replace(Regex("[^0123456789+]"), " ")
            .replace("+${number.countryCode} ", "")
            .replace(Regex("[0123456789]"), "X")
    }
    return DeleteAccountPhoneState.CountryData(
        iso = iso,
        mask = mask,
        code = "+${getCountryCodeForRegion(iso)}",
        flag = Locale("", iso).getFlagEmoji()
    )
}
