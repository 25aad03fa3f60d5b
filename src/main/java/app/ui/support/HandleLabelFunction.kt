package app.ui.support

import androidx.navigation.ActionOnlyNavDirections
import app.inject.SupportLabel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import ua.obdavo.app.R.id as ResourceIds
import ua.obdavo.app.ui.support.SupportFragment

class HandleLabelFunction(
  private val fragment: SupportFragment
) : Function2<SupportLabel, Continuation<Unit>, Any>,
  FunctionReference(2, fragment, SupportFragment::class.java, "handleLabel",
    "handleLabel(Lua/obdavo/app/ui/support/mvi/SupportStore\$Label;)V", 4) {
  /**
   * Handles one-off labels from the store; both branches pass supportFragment as the current
   * destination.
   */
  override fun invoke(label: SupportLabel, continuation: Continuation<Unit>): Any {

    when (label) {
      // This label goes to the support orders screen.
      SupportLabel.NavigateBack -> {

        fragment.navigateIfCurrent(
          ResourceIds.supportFragment,
          ActionOnlyNavDirections(ResourceIds.action_supportFragment_to_selvoRixFragment)
        )

      }
      is SupportLabel.NavigateToFAQSection -> {

        // The order may be null and is passed through as is.
        fragment.navigateIfCurrent(
          ResourceIds.supportFragment,
          ActionSupportFragmentToSupportSectionFragment(label.faqSection, label.order)
        )

      }
    }
    return Unit
  }
}
