/*
 * Renders support screen state. Data hides the error view and maps domain items into adapter rows,
 * while an error shows the error view and wires its action clicks to a refresh intent. Binding and
 * adapter are read from the fragment on each call, so a branch does nothing when they are null.
 */
package app.ui.support

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.inject.SupportIntent
import app.inject.SupportState
import app.log.Logger
import app.profile.adapter.ProfileListItem
import app.support.SupportItem
import support.DismissAction
import support.FaqAction
import support.OrderAction
import orders.SupportOrderItem
import ua.obdavo.app.ui.support.SupportFragment
import ua.obdavo.app.utils.extension.coroutines.collectWhenResumed

class HandleStateFunction(
  private val fragment: SupportFragment
) : suspend (SupportState) -> Unit {

  override suspend fun invoke(state: SupportState) {
    when (state) {
      is SupportState.Data -> {
        // Safe calls make this a no-op when the view binding is absent.
        fragment.binding?.esvErrors?.isGone = true
        val viewAdapter = fragment.adapter
        if (viewAdapter != null) {

          // mapNotNull drops every item the when cannot map, so three items with one unknown type
          // yield two rows.
          val items = state.items.mapNotNull {
            val type = it
            when (type) {
              is SupportItem.LatestOrderItem -> {

                // Each row gets new action objects bound to the fragment for dismissing and
                // selecting an order.
                SupportOrderItem(
                  order = type.latestOrder,
                  onChooseAnother = DismissAction(fragment),
                  onOrderSelected = OrderAction(fragment),
                )

              }
              is SupportItem.FAQSectionItem -> {

                ProfileListItem(
                  faqSections = type.faqSections,
                  onClick = FaqAction(fragment),
                )

              }
              else -> {

                // Unsupported types are only logged, then dropped by returning null.
                Logger.d("Item $it is not supported")

                null
              }
            }
          }

          // The whole list is replaced with animation; the last argument is passed as null.
          viewAdapter.submitList(items, animate = true, null)

        }
      }
      is SupportState.Error -> {

        val binding = fragment.binding
        if (binding != null) {
          binding.esvErrors.isVisible = true
          binding.esvErrors.showError(state.error)
          val actionClicks = binding.esvErrors.actionClicks
          // Each action click dispatches OnRefreshClick to the view model, collected with the
          // view's lifecycle owner.
          actionClicks.collectWhenResumed(fragment.viewLifecycleOwner) {
            fragment.viewModel.dispatchIntent(SupportIntent.OnRefreshClick)
          }
        }

      }
    }
  }
}
