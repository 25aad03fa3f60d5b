/*
 * Function object that returns the four tip buttons from the view's binding in a fixed order,
 * first to fourth. It calls requireBinding once for each button.
 */
package app.tips2

import com.google.android.material.button.MaterialButton
import ua.obdavo.app.ui.profile.order.review.TipsOptionsView

internal class TipButtonsProvider(private val view: TipsOptionsView) :
    () -> List<MaterialButton> {
    override fun invoke(): List<MaterialButton> {
        return listOf(
            view.requireBinding().firstButton,
            view.requireBinding().secondButton,
            view.requireBinding().thirdButton,
            view.requireBinding().fourthButton,
        )
    }
}
