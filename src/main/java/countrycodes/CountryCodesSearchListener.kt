/*
 * Runs on each query change, filtering the view model's full country list and publishing the
 * matches to the shown list.
 */
package countrycodes

import androidx.appcompat.widget.SearchView
import ua.obdavo.app.ui.profile.authorization.country_codes.CountryCodesBottomSheetFragment

class CountryCodesSearchListener(
    private val fragment: CountryCodesBottomSheetFragment
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String) = false

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.viewModel.apply {
            // Matching is case-insensitive on country or phone code. An empty query keeps every
            // item, and a null country matches by code only.
            val countries = allCountries.value.filter { item ->
                item.country?.contains(newText, true) == true ||
                        item.phoneCode.contains(newText, true)
            }
            filteredCountries.value = countries
        }

        return false
    }
}
