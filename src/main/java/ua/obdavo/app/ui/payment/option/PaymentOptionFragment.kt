/*
 * Shows the list of payment options in a RecyclerView, with a toolbar and a progress bar, and
 * passes the user's actions on to PaymentOptionViewModel. onCreate hands the navigation arguments
 * to the view model before any view exists. It also registers the card status result listener once
 * for each fragment instance. createBinding finds the three child views by id, and
 * onBindingCreated then wires up the toolbar, the adapter, the state and event collectors and the
 * back callback, all bound to the view lifecycle. The adapter is a field that outlives each view,
 * so onDestroyView and onDetach undo the links that onBindingCreated made.
 */
package ua.obdavo.app.ui.payment.option

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ProgressListBinding
import app.ui.widget.DividerItemDecoration
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.payment.option2.PaymentOptionAdapter
import app.payment.option3.PaymentOptionUI
import app.payment.option.BackPressedHandler
import app.payment.option.CardStatusResultListener
import app.payment.option.PaymentOptionClickListener
import app.payment.option.PaymentOptionEventsCollector
import app.payment.option.PaymentOptionFragmentArgs
import app.payment.option.PaymentOptionStateCollector
import app.payment.option.PaymentOptionStateUiMapper
import app.payment.option.PaymentOptionView
import app.payment.option.PaymentOptionViewModel
import app.snackbar.CustomSnackbar
import app.analytics8.RentaLia
import app.menu.Event
import ua.obdavo.app.R

/**
 * Acts as the PaymentOptionView that is given as `this` to the adapter's listener and to the
 * collector, click, result and back-press objects built here.
 */
class PaymentOptionFragment : BaseBindingFragment<ProgressListBinding>(R.layout.fragment_payment_card_chooser), PaymentOptionView {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var stateUiMapper: PaymentOptionStateUiMapper

    @Inject
    lateinit var logSubscription: RentaLia

    /**
     * Read lazily from the fragment's arguments bundle, so it must not be touched before arguments
     * are set.
     */
    private val args by navArgs<PaymentOptionFragmentArgs>()
    /**
     * Built lazily through the injected factory, so the first access, in onCreate, needs injection
     * to have run.
     */
    val viewModel by viewModels<PaymentOptionViewModel> { factory }

    /**
     * Created once for each fragment instance, so it survives view recreation; its listener and
     * its RecyclerView link are set for each view and cleared in onDestroyView.
     */
    val adapter = PaymentOptionAdapter()

    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = SystemBarStyle.ColorMode.LIGHT,
            navigationBarColorMode = SystemBarStyle.ColorMode.LIGHT
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        // withoutWfp is passed as refresh, and amount is always null from this screen.
        viewModel.handleParams(
            paymentTypes = args.supportedPaymentTypes,
            paymentStrategy = args.paymentOptionStrategy,
            refresh = args.withoutWfp,
            selectedId = args.preselectedOptionId,
            amount = null
        )
        // A result set under this key by another fragment is delivered to
        // CardStatusResultListener, which is built with this fragment.
        setFragmentResultListener("cardStatusRequestKey", CardStatusResultListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Per PaymentOptionStrategy, CardOnlyStrategy is always editable and FlagsStrategy follows
        // its flag; other strategies show no edit item.
        if (viewModel.strategy.isEditable) {
            inflater.inflate(R.menu.my_cards, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        adapter.listener = null
        // binding is nullable here, so the safe calls skip the reset when no binding exists.
        binding?.list?.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDetach()
    }

    /**
     * Only the edit item is handled here; every other id returns the superclass's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_edit -> {
                viewModel.onEditModeRequested()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showSnackbar(
        message: String,
        actionTitle: Int,
        onAction: () -> Unit
    ) {
        // requireView throws when there is no view, and the cast relies on the root being a
        // ViewGroup, which createBinding requires as a CoordinatorLayout.
        val snackBar = CustomSnackbar.make(message, requireView() as ViewGroup)
        // actionTitle is a string resource id, resolved through the snackbar's context.
        snackBar.setAction(snackBar.context.getText(actionTitle), onAction)
        snackBar.show()
    }

    /**
     * Removability wins over enabled state: a removable option is deleted, and an option that is
     * neither removable nor enabled is ignored.
     */
    override fun showCardDetails(paymentOptionUI: PaymentOptionUI) {
        if (paymentOptionUI.isRemovable) {
            viewModel.onDeleteCardClick(paymentOptionUI)
        } else if (paymentOptionUI.isEnabled) {
            viewModel.onCardClick(paymentOptionUI)
        }
    }

    override fun onAddNewCardClick() {
        // Tracked only when the screen was opened from the subscription details
        if (findNavController().previousBackStackEntry?.destination?.id == R.id.subscriptionDetailsFragment) {
            logSubscription.analytics.onResult(Event("click_add_new_card_subscription", emptyMap()))
        }
        viewModel.onAddNewCardClick(null)
    }

    override fun createBinding(view: View): ProgressListBinding {
        // Holds the id of the view being looked up, for the error message
        var missingId = R.id.pb_payment_cards_loader
        // missingId is advanced only after each lookup succeeds, so the exception names the first
        // missing view; for example, if the progress bar is found but the list is not,
        // rv_payment_cards is reported.
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_payment_cards_loader)
        if (progressBar != null) {
            missingId = R.id.rv_payment_cards
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_payment_cards)
            if (recyclerView != null) {
                missingId = R.id.tb_payment_cards
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.tb_payment_cards)
                if (toolbar != null) {
                    // The root view itself must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return ProgressListBinding(
                        view as CoordinatorLayout,
                        progressBar,
                        recyclerView,
                        toolbar
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(binding: ProgressListBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Pads the root for system bar insets at both top and bottom.
        binding.rootLayout.applyInsetsPadding(top = true, bottom = true)

        (activity as? AppCompatActivity)?.run {
            // The isMyCardsTitle argument chooses between the cards title and the payment method
            // title.
            val titleId = if (this@PaymentOptionFragment.navArgs<PaymentOptionFragmentArgs>().value.isMyCardsTitle) R.string.profile_pay_cards else R.string.cart_details_payment_method_title
            // The toolbar must be installed first, because setTitle and supportActionBar then act
            // on it.
            setSupportActionBar(binding.toolbar)
            setTitle(titleId)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }
        binding.toolbar.setNavigationOnClickListener(PaymentOptionClickListener(this))

        binding.list.also {
            it.adapter = adapter
            adapter.listener = this
            // Draws a divider after the last item but not before the first.
            it.addItemDecoration(DividerItemDecoration(it.context, drawAfterLast = true, drawBeforeFirst = false))
        }

        // Each collector runs only while the view is at least STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(PaymentOptionStateCollector(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(PaymentOptionEventsCollector(this))

        // Bound to viewLifecycleOwner, so the callback is removed with each view and added again
        // for the next one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedHandler(this)
        )
    }
}
