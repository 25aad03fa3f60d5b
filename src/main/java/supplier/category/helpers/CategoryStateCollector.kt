/*
 * Renders one State snapshot of the category list into the views: the error panel, toolbar title,
 * cart button, supplier menu and category RecyclerView. For an error it picks an IssueUiModel by
 * error type, wires the panel's back and action buttons and shows that issue. Other error types
 * only make the panel visible. Action clicks either start an app update through MainActivity or
 * reload the list.
 */
package supplier.category.helpers

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import apiexception.IllegalStateErrorWrapper
import apiexception.UnknownApiException
import com.xwray.groupie.GroupAdapter
import app.binding.ErrorListBinding2 as ErrorListBinding
import app.view.setVisible
import app.cart.CategoryItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.supplier.category.State
import ua.obdavo.app.R
import ua.obdavo.app.ui.activity.MainActivity
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment
import widgets.IssueUiModel

class CategoryStateCollector(
    private val fragment: SupplierCategoryListFragment,
    private val binding: ErrorListBinding
) {
    fun onState(state: State) {
        // The panel shows whenever any error is set, even one that maps to no issue below.
        binding.esvErrors.isVisible = state.error != null
        val error = state.error
        if (error != null) {
            val errorView = binding.esvErrors
            // Unknown error types yield null, so the let block is skipped and no listeners or
            // issue are set.
            when (error) {
                is UnknownApiException -> {
                    IssueUiModel.CustomIssue(
                        icon = R.drawable.ic_error_state_unknown,
                        title = R.string.update_app_error_title,
                        description = R.string.supplier_details_update_app_error_body,
                        btnText = R.string.update_app_error_action_title
                    )
                }

                is IllegalStateErrorWrapper -> {
                    IssueUiModel.NoIssue
                }

                else -> null
            }?.let { issue ->
                with(fragment) {
                    errorView.binding.toolbar.setNavigationOnClickListener {
                        navController.navigateUp()
                    }
                    val actionClicks = errorView.actionClicks
                    // Clicks are collected only while the view lifecycle is at least started.
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        actionClicks.collect {
                            // The update error starts the app update, any other error reloads the list
                            when (error) {
                                is UnknownApiException -> {
                                    fragment.lifecycleScope.launch {
                                        // The safe cast leaves the update skipped when the host
                                        // activity is not a MainActivity.
                                        val activity = requireActivity() as? MainActivity
                                        activity?.updateManager?.updateApp()
                                    }
                                }

                                else -> reloadCategories()
                            }
                        }
                    }
                }
                errorView.showState(issue)
            }
        }

        binding.toolbarView.title = state.title

        val cartSummary = state.cartSummaryUI
        // The cart button shows only when a summary exists and hasItems is true, so a null summary
        // hides it.
        val isShowing = cartSummary != null && cartSummary.hasItems()

        (fragment.binding as ErrorListBinding?)?.buttonCart?.linearRoot?.setVisible(
            isShowing
        )

        with(fragment.supplierMenuDelegate) {
            // The menu delegate receives the summary even when it is null.
            update(cartSummary)
        }

        val adapter = binding.rvCategories.adapter as GroupAdapter<*>
        // Each item is wrapped in a CategoryItem, and the adapter diffs the new list
        // asynchronously, with true asking it to detect moves. The cast assumes the RecyclerView
        // already has a GroupAdapter.
        adapter.updateAsync(state.items.map(::CategoryItem), true, null)
    }
}
