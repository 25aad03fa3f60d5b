/*
 * Shows a list of orders in a RecyclerView under a toolbar, with an error state view, backed by a
 * SelvoRixStoreHolder view model built by an injected factory. createBinding looks up the required
 * views by id and builds a LinearListBinding. onBindingCreated then pads the root and app bar for
 * the system bars, wires toolbar navigation and the back press, attaches the adapter, starts
 * collecting state and labels, and finally dispatches LoadOrders. A click on an order in the
 * adapter becomes an OnOrderClick intent. The factory must be assigned before viewModel is first
 * read, because the delegate asks for it lazily.
 */
package ua.obdavo.app.ui.support.orders

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.binding.LinearListBinding
import app.ui.widget.DividerItemDecoration
import insets.applySystemPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.mvi.collectLabels
import app.mvi.collectState
import orders.adapter.OrderAdapter
import selvorix.BackButtonListener
import selvorix.BackPressHandler
import selvorix.ObserveStateCollector
import selvorix.StateHandler
import selvorix.SelvoRixStoreHolder
import draroza.Intent
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import ua.obdavo.domain.models.Order
import androidx.viewbinding.ViewBindings

class SelvoRixFragment :
    BaseBindingFragment<LinearListBinding>(R.layout.fragment_support_orders) {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, which would happen
     * on the first access to viewModel.
     */
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: SelvoRixStoreHolder by viewModels { factory }

    /**
     * The adapter belongs to the fragment instance, not the view, so it outlives each view
     * hierarchy and is detached in onDestroyView.
     */
    val ordersAdapter: OrderAdapter =
        OrderAdapter(onOrderClick = { order: Order ->
            viewModel.dispatchIntent(Intent.OnOrderClick(order))
        })

    override fun createSystemBarStyle() = SystemBarStyle(lightStatusBar = true)

    override fun onDestroyView() {
        // Setting the adapter to null unregisters the RecyclerView from the long-lived adapter, so
        // the adapter does not keep the destroyed view hierarchy alive.
        requireBinding.rvSelvoRix.adapter = null
        super.onDestroyView()
    }

    override fun createBinding(view: View): LinearListBinding {
        // Remembers the id of the view being looked up so a missing one can be reported
        var id = R.id.appbar_view
        // Views are checked in a fixed order and id is advanced before each lookup, so if the app
        // bar is found but esv_errors is not, the exception names esv_errors.
        val appbarView = ViewBindings.findChildViewById(view, R.id.appbar_view) as AppBarLayout?
        if (appbarView != null) {
            id = R.id.esv_errors
            val esvErrors = ViewBindings.findChildViewById(view, R.id.esv_errors) as ErrorStateView?
            if (esvErrors != null) {
                // The root itself must be a LinearLayoutCompat or this cast throws
                // ClassCastException; it fills both the root slot and the llRoot slot of the
                // binding.
                val llRoot = view as LinearLayoutCompat
                id = R.id.rv_support_orders
                val rvSelvoRix = ViewBindings.findChildViewById(view, R.id.rv_support_orders) as RecyclerView?
                if (rvSelvoRix != null) {
                    id = R.id.tb_support_orders
                    val tbSelvoRix = ViewBindings.findChildViewById(view, R.id.tb_support_orders) as MaterialToolbar?
                    if (tbSelvoRix != null) {
                        return LinearListBinding(llRoot, appbarView, esvErrors, llRoot, rvSelvoRix, tbSelvoRix)
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form of the missing view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(
        binding: LinearListBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        binding.llRoot.applySystemPadding(applyBottom = true)
        binding.tbSelvoRix.apply {
            title = getString(R.string.profile_details_help_choose_order_title)
            setNavigationOnClickListener(
                BackButtonListener(this@SelvoRixFragment)
            )
        }
        binding.appbarView.applySystemPadding(applyTop = true)
        binding.rvSelvoRix.apply {
            addItemDecoration(DividerItemDecoration(context))
            adapter = ordersAdapter
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack duplicate back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(this)
        )
        collectState(viewModel, block = StateHandler(this)::invoke)
        collectLabels(viewModel, block = ObserveStateCollector(this)::invoke)
        // The load is requested last, after both collectors are registered, and again on every
        // binding creation.
        viewModel.dispatchIntent(Intent.LoadOrders(viewLifecycleOwner))
    }
}
