/*
 * Abstract base for order-details screens that builds a view model of type VM from the injected
 * factory and seeds it with the "order_id" argument. Once the view binding exists, it collects
 * orderState into renderState and turns every phone number on messageFlow into a dial intent, then
 * hands the binding to the subclass. Back presses and the toolbar home button both go through
 * navigateBack. Contact events log analytics and, when the view model allows calls, push the
 * number into messageFlow. Set factory before onCreate, because viewModel is first read there.
 */
package app.order.route

import app.ui.search.createItemAdapter as createItemsAdapter
import app.analytics.support.SupportClickUseCase
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.courier.ContactInfo
import app.ui2.setRecycledViewPoolSizes
import app.ui.extensions.viewLifecycleScope
import screen.BaseBindingFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import app.promocodes.callbacks.PromocodeEventListener
import app.order.view.OrderItemsBuilder
import app.ui.support.SupportStore
import orderdetails2.OrderDetailsState
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted
import kotlin.reflect.KClass

abstract class OrderDetailsBaseFragment<T : ViewBinding, VM : OrderRouteMapper> : BaseBindingFragment<T>,
    PromocodeEventListener {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    /**
     * Both viewModel and sharedViewModel read this when first created, so it must be assigned
     * beforehand.
     */
    lateinit var factory: ViewModelProvider.Factory
    private val sharedViewModel: SupportStore by viewModels { factory }

    protected abstract val viewModelClass: KClass<VM>
    protected abstract fun bindViews(binding: T)
    protected abstract fun renderState(state: OrderDetailsState)
    abstract fun updateContent()

    lateinit var itemMapper: OrderItemsBuilder

    lateinit var logAnalyticsClickSupportUseCase: SupportClickUseCase

    var adapter = createItemsAdapter(
        true
    )
    /**
     * Built lazily against this fragment's own viewModelStore; NONE mode has no locking, so first
     * access should come from one thread.
     */
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(viewModelClass, { viewModelStore }, { factory }).value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here forces its creation, which needs factory.
        val detailsViewModel = viewModel
        val arguments = arguments
        if (arguments != null) {
            // getLong returns 0 when the key is absent but the bundle exists; with no arguments
            // the field is left untouched.
            detailsViewModel.lastRouteTimestamp = arguments.getLong("order_id")
        }
    }

    override fun onBindingCreated(binding: T, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        initListeners()
        bindViews(binding)
    }

    protected open fun initListeners() {
        // Collection pauses while the view lifecycle is below STARTED and stops when the view is
        // destroyed.
        viewLifecycleScope.launchWhenStarted {
            viewModel.orderState.collect { state ->
                renderState(state)
            }
        }

        viewLifecycleScope.launchWhenStarted {
            // Each number emitted by onPromocodeEvent ends up here and opens the dialer.
            viewModel.messageFlow.collectLatest(::dispatchCallContact)
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; it replaces the
        // default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    private fun dispatchCallContact(number: String) {
        try {
            // ACTION_DIAL only pre-fills the dialer and needs no call permission; if no app
            // handles it, startActivity throws and the error is logged instead of rethrown.
            requireActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (t: Throwable) {
            uiLogger.withTag(TAG).logError(t, "Can't find caller activity.")
        }
    }

    // fragments lifecycle methods

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, not only the first.
        viewModel.logContentUpdate()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onCleared()
    }

    protected fun showError(errorStateView: ErrorStateView, error: Throwable) {
        errorStateView.showError(error)
        // Each click on the error view's action re-runs logContentUpdate while the view is
        // started.
        errorStateView.actionClicks.collectWhenStarted(viewLifecycleOwner) {
            viewModel.logContentUpdate()
        }

        errorStateView.isVisible = true
    }

    protected fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.recycledViewPool.apply {
            // Pool caps per negative view type: up to 4 holders for -1 and 5 for -5.
            setMaxRecycledViews(-1, 4)
            setMaxRecycledViews(-5, 5)
        }

        // item view types that keep a single recycled holder
        recyclerView.setRecycledViewPoolSizes(
            listOf(-2, -3, -2, -3, -4, -10, -9, -23, -7, -8, -11, -12, -13, -21, -20, -24),
            1
        )

        recyclerView.adapter = adapter
    }

    protected open fun navigateBack() {
        // With no current destination there is nothing to go up from, so the home screen is opened
        // instead.
        if (navController.currentDestination == null) {
            navController.navigate(R.id.homeScreenFragment)
        } else {
            navController.navigateUp()
        }
    }

    protected fun setupToolbar(toolbar: Toolbar, showBlackBackButton: Boolean) {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(toolbar)
            val actionBar = activity.supportActionBar
            actionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                // true selects the black arrow; false selects the white one.
                val resId = if (showBlackBackButton) R.drawable.ic_arrow_back_black else R.drawable.ic_arrow_back_white
                setHomeAsUpIndicator(resId)
                setHasOptionsMenu(true)
            }

            // An empty title leaves only the back arrow in the toolbar.
            activity.setTitle("")
        }
    }

    protected fun navigate(navDirection: NavDirections) {
        navController.navigate(navDirection)
    }

    /**
     * The event is logged only when the state is Data with a non-null order; updateContent runs in
     * every case.
     */
    fun onSupportClicked() {
        (viewModel.orderState.value as? OrderDetailsState.Data)?.order?.run {
            val event = SupportClickUseCase.SupportEvent.OrderDetails(
                userState.toString(),
                this.id
            )
            logAnalyticsClickSupportUseCase.logEvent(event)
        }
        updateContent()
    }

    override fun onPromocodeEvent(contact: ContactInfo) {
        // Courier contacts log with the whole order, supplier contacts with its id; other contact
        // types log nothing.
        when (contact) {
            is ContactInfo.CourierContact -> viewModel.getOrder()?.let { order ->
                viewModel.logClickContactCourier(order)
            }
            is ContactInfo.SupplierContact -> viewModel.getOrder()?.id?.let { id ->
                viewModel.logClickContactWithSupplierActiveOrder(id)
            }
            else -> Unit
        }

        // The number is forwarded only if it is non-null and canCall is true; emit suspends, so it
        // runs inside launchBlock.
        contact.number?.takeIf { viewModel.canCall }?.run {
            viewModel.launchBlock {
                viewModel.messageFlow.emit(this@run)
            }
        }
    }

    /**
     * The home button is consumed here by returning true; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            navigateBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
