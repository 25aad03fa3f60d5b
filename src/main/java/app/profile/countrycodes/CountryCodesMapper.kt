package app.profile.countrycodes

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Mapper for [CountryCodeItemState] to use in ui.
 *
 * Receive displayed name as correct translation [Locale.displayCountry] for [Locale] created on country code.
 * Get international phone code from [PhoneNumberUtil.getCountryCodeForRegion]
 */
class CountryCodesMapper(
    val phoneNumberUtil: PhoneNumberUtil
)
