/*
 * Watches the fragment's promocodes adapter load-state stream and switches the screen between an
 * empty-state layout and the promocodes list. The empty layout shows only when loading reports an
 * error, hasData is true and the adapter holds no items. Any other state shows the list. On the
 * first such pass, the list also gets its concatenated adapter and starts observing promocode
 * data.
 */
package app.payment.promocodes

import ai.collectLatest
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import databinding.FragmentPromocodesBinding
import app.promocodes.PromocodesAdapter
import app.tasks.LoadState
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

class LoadStateCollector(
    private val fragment: PromocodesFragment,
    private val state: PromocodesViewModel.PromocodesState.Data
) {

    suspend fun collect() {
        fragment.promocodesAdapter.loadStateFlow.collectLatest { promocodesState ->
            val isNoPromocodes = promocodesState.state.value is LoadState.Error &&
                promocodesState.hasData.value &&
                fragment.promocodesAdapter.itemCount < 1

            // All three conditions must hold. An error while items are still present, or an error
            // with hasData false, falls through to the list branch.
            if (isNoPromocodes) {
                (fragment.binding as FragmentPromocodesBinding?)?.run {
                    layoutNoActivePromocodes.visibility = View.VISIBLE
                    rvActivePromocodesExists.visibility = View.GONE
                    esvErrors.visibility = View.GONE

                    // The header message is bound with the amount captured from the Data state
                    // when this collector was built, not a fresh value.
                    fragment.bindInformationMessage(
                        layoutNoActivePromocodes.findViewById<View>(R.id.layout_no_active_promocodes_header),
                        state.amount
                    )
                }
            } else {
                (fragment.binding as FragmentPromocodesBinding?)?.run {
                    // The error view is hidden in both branches, so this collector never shows it.
                    layoutNoActivePromocodes.visibility = View.GONE
                    rvActivePromocodesExists.visibility = View.VISIBLE
                    esvErrors.visibility = View.GONE

                    // The adapters and the data observer are set up only once
                    if (rvActivePromocodesExists.adapter == null) {
                        // The header adapter with the cart-total action is listed before the
                        // fragment's adapter, so its items come first in the list.
                        rvActivePromocodesExists.adapter = ConcatAdapter(
                            ConcatAdapter.Config.DEFAULT,
                            PromocodesAdapter(
                                ShowCartTotalAction(fragment, state)
                            ),
                            fragment.promocodesAdapter
                        )
                        // Tied to the view lifecycle, the observer is removed when the fragment's
                        // view is destroyed.
                        fragment.viewModel.promocodesLiveData.observe(
                            fragment.viewLifecycleOwner,
                            PromocodesDataObserver(fragment)
                        )
                    }
                }
            }
        }
    }
}
