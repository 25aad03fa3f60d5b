/*
 * Builds the About screen state and emits it into the view model's uiState. It fetches country
 * info, builds the menu rows from it, and reads the user's phone from the session cache.
 * AboutViewModel runs it once from its init block.
 */
package profile.about

import app.profile.adapter.ProfileListItem
import app.ui.profile.MessageItem
import result.Result
import ua.obdavo.app.R

class AboutInfoLoader(
    private val viewModel: AboutViewModel,
) {
    suspend fun load() {
        val result = viewModel.countryInfoUseCase()
        val countryInfo =
            when (result) {
                is Result.Success<*> -> result.data
                is Result.Failure -> null
            }
        val items =
            buildList {
                // Both rows appear only when country info is non-null: feedback with id -9, then
                // legal info with id -8. A failure or null data leaves the list empty.
                if (countryInfo != null) {
                    add(
                        ProfileListItem(
                            MessageItem.EmptyItem(
                                -9,
                                R.drawable.ic_review,
                                R.string.profile_menu_feedback,
                            ),
                        ),
                    )
                    add(
                        ProfileListItem(
                            MessageItem.EmptyItem(
                                -8,
                                R.drawable.ic_about,
                                R.string.profile_menu_legal_info,
                            ),
                        ),
                    )
                }
            }
        // A missing user or phone gives an empty string, the same as AboutState's default.
        val phone = viewModel.sessionCache.user?.phone?.toString().orEmpty()
        viewModel.uiState.emit(
            AboutViewModel.AboutState(
                items = items,
                phone = phone,
            ),
        )
    }
}
