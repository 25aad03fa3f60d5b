/*
 * List item that shows one explanation step. The step number, title and description are bound into
 * the item_explanation_by_step layout through FrameTextBinding.
 */
package app.ui.explanation

import android.view.View
import app.binding.FrameTextBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R
import ua.obdavo.app.ui.step.payload.Step

data class ExplanationByStepItem(
    val currentStep: Int,
    val step: Step,
) : BaseItem<FrameTextBinding>(-1, 1) {

    override fun getLayout() = R.layout.item_explanation_by_step

    override fun bind(viewBinding: FrameTextBinding, position: Int) {
        with(viewBinding) {
            // The number shown is currentStep as given, not the adapter position.
            tvStepCount.text = currentStep.toString()
            // Title and description are resolved to text using the root view's context.
            tvStepTitle.text = step.title.getText(root.context)
            tvStepDescription.text = step.description.getText(root.context)
        }
    }

    override fun initializeViewBinding(view: View) = FrameTextBinding.bind(view)
}
