package promocodes

import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/** Retry action of the promocodes error snackbar. */
class PromocodeReloadAction(
    private val fragment: PromocodeFragment,
) : () -> Unit {

    /**
     * Runs once per retry tap, so repeated taps repeat the call.
     */
    override fun invoke() {
        fragment.viewModel.logContentUpdate()
    }
}
