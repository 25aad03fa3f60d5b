/*
 * Turns support labels into navigation. Each branch hands navigateIfCurrent the support screen's
 * id together with the directions to follow.
 */
package app.ui.support

import androidx.navigation.ActionOnlyNavDirections
import app.inject.SupportLabel
import ua.obdavo.app.R.id as ResourceIds
import ua.obdavo.app.ui.support.SupportFragment

class HandleLabelFunction(
  private val fragment: SupportFragment
) : suspend (SupportLabel) -> Unit {
  override suspend fun invoke(label: SupportLabel) {

    when (label) {
      // This label does not call navigateUp; it follows a fixed action to another destination.
      SupportLabel.NavigateBack -> {

        fragment.navigateIfCurrent(
          ResourceIds.supportFragment,
          ActionOnlyNavDirections(ResourceIds.action_supportFragment_to_selvoRixFragment)
        )

      }
      is SupportLabel.NavigateToFAQSection -> {

        // The section and order carried by the label become the destination's arguments, and the
        // order may be null.
        fragment.navigateIfCurrent(
          ResourceIds.supportFragment,
          ActionSupportFragmentToSupportSectionFragment(label.faqSection, label.order)
        )

      }
    }
  }
}
