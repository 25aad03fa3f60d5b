/*
 * Loads a country code item for each region the phone number library supports. It exposes them in
 * two state flows: the full list and the list currently shown. Both start empty and get the same
 * loaded list together, so filtering later starts from the full set.
 */
package countrycodes

import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.country.CountryCodeItemState
import app.profile.countrycodes.CountryCodeItemsMapping
import app.profile.countrycodes.CountryCodesMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.ui2.BaseViewModel

class CountryCodesBottomSheetViewModel(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val countryCodesMapper: CountryCodesMapper
) : BaseViewModel() {

    val allCountries = MutableStateFlow(emptyList<CountryCodeItemState>())
    val filteredCountries = MutableStateFlow(emptyList<CountryCodeItemState>())

    /**
     * Each call launches a separate load in viewModelScope, and whichever load finishes last sets
     * both flows.
     */
    fun updateCountries() {
        viewModelScope.launch {
            phoneNumberUtil.supportedRegions.let { supportedRegions ->
                // The mapper builds the items off the main thread
                val countries = withContext(Dispatchers.Default) {
                    CountryCodeItemsMapping(countryCodesMapper, supportedRegions).toItemStates()
                }
                allCountries.value = countries
                // Replacing the shown list also discards any search filter applied earlier.
                filteredCountries.value = countries
            }
        }
    }
}
