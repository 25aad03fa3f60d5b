package promocodes

import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/**
 * Collects the loading flag emitted by the associated view model and shows
 * or hides the loading dialog depending on it.
 */
class LoadingVisibilityCollector(
    private val fragment: PromocodeFragment,
) {

    /**
     * Every emission calls show or hide again, even if the value repeats.
     */
    suspend fun collectLoading() {
        fragment.viewModel.loading.collect { loading ->
            if (loading) {
                fragment.showLoadingDialog()
            } else {
                fragment.hideLoadingDialog()
            }
        }
    }
}
