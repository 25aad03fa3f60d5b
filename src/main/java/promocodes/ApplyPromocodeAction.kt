package promocodes

import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/** Called on confirming applying a promocode. */
class ApplyPromocodeAction(
    private val fragment: PromocodeFragment,
) : (String) -> Unit {

    override fun invoke(code: String) {
        // Leading and trailing whitespace in the dialog input is dropped before the request.
        val promocode = code.trim()

        // launch a code add request
        fragment.viewModel.run {
            launchBlock { addCodeCoroutine(promocode) }
        }
    }
}
