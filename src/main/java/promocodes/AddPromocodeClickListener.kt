/*
 * Click handler for the floating add button on the promocodes list, holding no state of its own
 * beyond the binding and fragment it is given. It wires the input dialog so that confirming runs
 * ApplyPromocodeAction and cancelling runs CancelAddPromocodeAction, both bound to the same
 * fragment.
 */
package promocodes

import android.view.View
import app.binding.PromocodesListBinding
import app.menu.Event
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/** Logs the click, rotates the add button and then shows the add promocode dialog. */
class AddPromocodeClickListener(
    private val binding: PromocodesListBinding,
    private val fragment: PromocodeFragment,
) : View.OnClickListener {

    /**
     * The tapped view is not used; the rotation always targets binding.promocodeFab.
     */
    override fun onClick(view: View) {
        // Reported on every tap, before the animation begins.
        fragment.openRules.analytics.onResult(
            Event("click_add_new_promocode_profile", emptyMap())
        )

        // Kept as a lambda so the dialog opens only from the trailing block of the 180-degree, 270
        // ms rotation, after which the button snaps back to 0 degrees with zero duration.
        val action = {
            fragment.showInputDialog(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.dialog_add_promocode_tittle),
                fragment.resources.getString(R.string.dialog_add_promocode_description),
                fragment.resources.getString(R.string.dialog_add_promocode_btn_positive),
                fragment.resources.getString(R.string.dialog_add_promocode_btn_negative),
                ApplyPromocodeAction(fragment),
                CancelAddPromocodeAction(fragment),
            )
        }

        // animate the add button before showing the dialog
        fragment.animateRotation(
            view = binding.promocodeFab,
            rotation = 180F,
            duration = 270L,
        ) {
            // show the dialog
            action.invoke()
            // reset button rotation
            fragment.animateRotation(binding.promocodeFab, 0F, 0L, NoOpAction)
        }
    }
}
