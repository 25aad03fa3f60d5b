/*
 * Sets up the supplier list once the delivery time and the available discount are known. The
 * delivery time becomes a timestamp, and the discount is fetched. On success, work launches in the
 * view lifecycle scope to build a paging adapter from both values and feed it the view model's
 * paging data. It also reacts to load states by hiding the list and showing a retry snackbar when
 * a refresh fails. A failed discount lookup is rethrown to the caller.
 */
package app.supplierlist

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import result.Result
import app.ui.extensions.viewLifecycleScope
import app.ui.lists.SupplierPagingAdapter
import app.views.setVisibleIf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment
import ua.obdavo.domain.models.DeliveryTime

internal suspend fun deliveryDiscountCoroutine(fragment: SupplierListFragment) {
    fragment.apply {
        // ASAP uses the current clock time, so the adapter gets a timestamp in either case.
        val param = when (val deliverTime = getDeliveryTimeUseCase()) {
            is DeliveryTime.Asap -> System.currentTimeMillis()
            is DeliveryTime.Selected -> deliverTime.time
        }
        val dUseCase = getDiscountUseCase.getAvailableDiscount(null)
        // On failure the exception propagates and nothing below runs, so the list is never built.
        when (dUseCase) {
            is Result.Failure -> throw dUseCase.error
            is Result.Success -> {
                val discount = dUseCase.value
                viewLifecycleScope.launch {
                    // The view may be gone by the time this runs, in which case nothing is set up.
                    val currentBinding = binding ?: return@launch
                    pagingAdapter = SupplierPagingAdapter(supplierClickListener, param, discount)

                    with(currentBinding.recyclerView) {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = pagingAdapter
                    }

                    // Runs in a child coroutine because collectLatest suspends until cancelled;
                    // otherwise the load state collection below would never start.
                    launch {
                        viewModel.pagingData
                            .collectLatest { pagingAdapter.submitData(it) }
                    }

                    pagingAdapter.loadStateFlow
                        .collectLatest {
                            binding?.run {
                                //Handle visual state of recycler view based on
                                //LoadState of PagingAdapter
                                recyclerView.setVisibleIf(it.refresh !is LoadState.Error)
                            }


                            // The indefinite snackbar offers retry through SnackbarRetryListener,
                            // which scrolls to the top and refreshes.
                            if (it.refresh is LoadState.Error) {
                                binding?.run {
                                    snackbar = Snackbar.make(
                                        root,
                                        R.string.exception_general,
                                        Snackbar.LENGTH_INDEFINITE
                                    )
                                }
                                snackbar?.run {
                                    setAction(
                                        R.string.exception_network_positive_button,
                                        SnackbarRetryListener(fragment)
                                    )
                                    val primaryColor =
                                        ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
                                    // Reaches into the snackbar's view tree to colour its action
                                    // button with the primary colour.
                                    val textView =
                                        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                                            .actionView
                                    textView.setTextColor(primaryColor)
                                    show()
                                }
                            }
                        }
                }
            }
        }
    }
}
