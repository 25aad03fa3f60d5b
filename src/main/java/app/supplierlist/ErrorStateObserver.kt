/*
 * Fills in and shows the error panel when an error value is observed. A network-wrapped error gets
 * the no-connection image and text, and any other error gets the generic image and text. The panel
 * is then made visible, and its retry button is labelled and wired to RetryClickListener, which
 * scrolls the list to the top and refreshes through the fragment.
 */
package app.supplierlist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import apiexception.IllegalStateErrorWrapper
import databinding.ListScreenBinding
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class ErrorStateObserver(
        private val fragment: SupplierListFragment,
        private val viewBinding: ListScreenBinding,
    ) : Observer<Any?> {

        override fun onChanged(data: Any?) {
            // The observed value must be a non-null Throwable; anything else makes this cast
            // throw.
            val e = data as Throwable
            fragment.apply {
                // set appropriate image and message for failure view
                when (e) {
                    is IllegalStateErrorWrapper -> {
                        viewBinding.errorState.imageView.setImageDrawable(
                            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_error_state_network)
                        )
                        viewBinding.errorState.descriptionView.text =
                            getString(R.string.failure_view_no_connection_state_title)
                    }
                    else -> {
                        viewBinding.errorState.imageView.setImageDrawable(
                            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_error_state_unknown)
                        )
                        viewBinding.errorState.descriptionView.text =
                            getString(R.string.failure_view_error_state_title)
                    }
                }
                //show oops view
                viewBinding.errorState.root.visibility = View.VISIBLE
                //Set text and action to retry button action
                viewBinding.errorState.refreshButtonView.text = getString(R.string.failure_view_retry)
                // Each error sets a new listener that replaces the earlier one, so repeated errors
                // do not stack handlers.
                viewBinding.errorState.refreshButtonView.setOnClickListener(RetryClickListener(fragment))
            }
        }
    }
