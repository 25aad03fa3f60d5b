/*
 * Keeps the phone input in step with the view model's locale. Each emitted locale rebuilds the
 * dial-code label and the input mask, and nothing happens while the fragment has no binding. The
 * mask is libphonenumber's example number for the region with its digits turned into X. It is
 * handed to phoneNumberWatcher together with a skip character. The field is cleared on every
 * change, so digits typed under the old mask are dropped.
 */
package phoneauth

import app.ui.extensions.setTextIfPresent
import app.ui.extensions2.isViewRtl
import app.ui2.getFlagEmoji
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collect
import com.google.i18n.phonenumbers.PhoneNumberUtil
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class CountryCodeCollector(
    private val fragment: AuthorizationPhoneFragment
) {
    suspend fun collect(): Unit = fragment.viewModel.localeState.collect { locale ->
        with(fragment) {
            binding?.run {
                val isoCode = locale.country
                // Built from a fresh PhoneNumberUtil instance: region "UA" gives 380, which is
                // shown as "+380".
                val countryCode = "+${PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)}"
                val phoneNumberUtil = phoneNumberUtil ?: PhoneNumberUtil.getInstance()
                val flagEmoji = locale.getFlagEmoji()
                // If neither example type exists, the mask stays null, so the watcher gets an
                // empty mask and the hint is set to null.
                val phoneNumberPattern = phoneNumberUtil.getExampleNumberForType(isoCode, PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
                    ?: phoneNumberUtil.getExampleNumberForType(isoCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
                // The international format loses every char except digits and "+", e.g. "+380 31
                // 123 4567" stays so. The "+380 " prefix is stripped, then each digit becomes X:
                // "XX XXX XXXX".
                val maskedPhoneNumber = phoneNumberPattern
                    ?.let { pattern ->
                        phoneNumberUtil.format(pattern, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                            .let { nationalFormat ->
                                Pattern.compile("[^0123456789+]").matcher(nationalFormat).replaceAll(" ")
                            }
                            .replace("+${pattern.countryCode} ", "")
                            .let { digitsReplaced ->
                                Pattern.compile("[0123456789]").matcher(digitsReplaced).replaceAll("X")
                            }
                    }
                // Only region "UA" passes "0" as skipChar, and every other region passes null.
                val skipChar = if (isoCode == "UA") "0" else null
                phoneNumberWatcher.mask = maskedPhoneNumber ?: ""
                phoneNumberWatcher.skipChar = skipChar
                phoneNumberContainerView.editText?.setText("")
                phoneNumberContainerView.editText?.hint = maskedPhoneNumber
                countryCodeButtonView.setText(
                    if (root.isViewRtl()) "$countryCode $flagEmoji" else "$flagEmoji $countryCode"
                )
            }
        }
    }
}
