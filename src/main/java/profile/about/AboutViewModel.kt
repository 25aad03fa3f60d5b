/*
 * Holds the About screen's state flow and starts loading it when constructed. The flow starts with
 * an empty list and a blank phone until AboutInfoLoader emits.
 */
package profile.about

import adapter.ListRow
import app.ui2.BaseViewModel
import country.GetCountryInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import mapper.AboutItemListMapper
import session.SessionCache

class AboutViewModel(
    val sessionCache: SessionCache,
    val countryInfoUseCase: GetCountryInfoUseCase,
    val aboutItemListMapper: AboutItemListMapper,
) : BaseViewModel() {
    val uiState =
        MutableStateFlow(
            AboutState(items = listOf()),
        )

    init {
        launchBlock {
            AboutInfoLoader(this@AboutViewModel).load()
        }
    }

    data class AboutState(
        val items: List<ListRow<*>>,
        val phone: String = "",
    )
}
