/*
 * Shows a subscription's details in a list and handles the actions on it: back and up navigation,
 * cancelling, resuming and choosing a payment card. The view model's stateFlow is handed to
 * StateCollector and its events to CollectSubscriptionEvents, each in its own coroutine tied to
 * the view lifecycle. Results from the payment option and card status screens come back through
 * fragment result listeners. Each user action first reads the current stateFlow value, logs
 * through RentaLia, then either calls the view model or navigates; most act only when the state is
 * SubscriptionState.Loaded.
 */
package ua.obdavo.app.ui.profile.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.search.ItemAdapterFactory as SearchAdapterFactory
import app.analytics8.RentaLia
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import navigation.callbacks.NavigationEvents
import app.binding.ErrorListBinding
import app.ui2.formatLocalDate
import kotlinx.coroutines.launch
import screen.BaseBindingFragment
import itemlist.ItemAdapter
import itemlist.ItemHolder
import javax.inject.Inject
import app.subscription.navigation.AddCardSuspendLambda
import app.subscription.navigation.BackPressedHandler
import app.subscription.navigation.CardStatusResultListener
import app.subscription.navigation.CollectSubscriptionEvents
import app.subscription.navigation.ToPaymentOptionGraph
import app.subscription.navigation.PaymentOptionResultListener
import app.subscription.navigation.StateCollector
import app.subscription.navigation.SubscriptionDetailsFragmentArgs
import app.subscription.navigation.UnSubscribeSuspendLambda
import subscription2.SubscriptionState
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

/**
 * Receives the NavigationEvents callbacks (onSelectPrimary, onSelectSecondary, onCancel, onClose)
 * for this screen.
 */
class SubscriptionDetailsFragment :
    BaseBindingFragment<ErrorListBinding>(R.layout.fragment_subscription_details),
    NavigationEvents {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var logSubscription: RentaLia

    /**
     * Created lazily with the injected factory, so injection must finish before the first access,
     * which happens in onCreate.
     */
    val viewModel: SubscriptionsViewModel by viewModels { factory }
    private val navArguments by navArgs<SubscriptionDetailsFragmentArgs>()
    /**
     * Held by the fragment rather than the view, so the same adapter survives when the view is
     * destroyed and rebuilt.
     */
    var adapter: ItemAdapter<ItemHolder>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isRenewing is set from the fromPromotion navigation argument before logContentUpdate
        // runs.
        viewModel.isRenewing = navArguments.fromPromotion
        viewModel.logContentUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, the toolbar's home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(view: View) = ErrorListBinding.bind(view)

    override fun onBindingCreated(
        binding: ErrorListBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when it is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedHandler(this)
        )

        // If the host is not an AppCompatActivity, the toolbar is not set up and the rest of the
        // screen still binds.
        val appCompat = activity as? AppCompatActivity
        appCompat?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            it.setTitle(it.getString(R.string.profile_details_subscription_name))
        }

        val list = binding.recyclerList
        list.layoutManager = LinearLayoutManager(list.context)
        // Caps the recycled pool for view type -1 at one held view.
        list.recycledViewPool.setMaxRecycledViews(-1, 1)

        // Created only once per fragment instance; on a rebuilt view the existing adapter is
        // attached again.
        if (adapter == null) {
            adapter = SearchAdapterFactory.create(true)
        }

        list.adapter = adapter
        // Detaches the adapter when the view is destroyed, so the destroyed RecyclerView does not
        // stay referenced by an adapter that outlives it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.adapter = null
            }
        })

        // collect view model state and events in the view lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch {
            StateCollector(this@SubscriptionDetailsFragment).collect(viewModel.stateFlow)
        }

        // Launched separately from the state collection, so neither collection has to finish
        // before the other starts.
        viewLifecycleOwner.lifecycleScope.launch {
            CollectSubscriptionEvents(viewModel.events, this@SubscriptionDetailsFragment)
        }

        // These keys must match the ones the payment option and card status screens use when they
        // set their results.
        setFragmentResultListener("result_key_payment",
            PaymentOptionResultListener(this))
        setFragmentResultListener("cardStatusRequestKey",
            CardStatusResultListener(this))

    }

    /**
     * The toolbar up arrow runs the same logic as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            handleBackPress()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    fun handleBackPress() {
        // True for Idle, or for Loaded with subscribedSucceed set; any other state, or Loaded with
        // subscribedSucceed false, gives false and the screen navigates up.
        val isShowContent = viewModel.stateFlow.value is SubscriptionState.Idle
                || (viewModel.stateFlow.value as? SubscriptionState.Loaded)?.subscribedSucceed ?: false

        if (isShowContent) {
            viewModel.logContentUpdate()
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Does nothing unless the state is Loaded.
     */
    override fun onSelectPrimary() {
        (viewModel.stateFlow.value as? SubscriptionState.Loaded)?.let {
            logSubscription.clickSuccessPaymentSubscription(it.subscriptionId)
            viewModel.logContentUpdate()
        }
    }

    override fun onSelectSecondary() {
        (viewModel.stateFlow.value as? SubscriptionState.Loaded)?.let { loades ->
            logSubscription.openCancelSubscriptionPopup(
                loades.subscriptionId,
                loades.subscriptionPrice
            )
            // A null nextPaymentDate leaves an empty date in the popup body.
            val nextPayToDate = loades.nextPaymentDate?.formatLocalDate().orEmpty()
            // The params are, in order, title, body, confirm button and dismiss button; the first
            // lambda runs on confirm, and clickBackHome is passed for the other action.
            BottomDialogFragment.show(
                childFragmentManager,
                BottomDialogParams(
                    requireContext().getString(R.string.subscription_subscribed_user_cancel_subscription_pop_up_title),
                    requireContext().getString(
                        R.string.subscription_subscribed_user_cancel_subscription_pop_up_body_text,
                        nextPayToDate
                    ),
                    requireContext().getString(R.string.subscription_subscribed_user_cancel_subscription_button),
                    requireContext().getString(R.string.subscription_subscribed_user_not_now_button)
                ),
                {
                    logSubscription.clickSubscriptionPostpayCancelSubscription(
                        loades.subscriptionId,
                        loades.subscriptionPrice
                    )

                    // Unsubscribing runs in the view model's scope, so it is not tied to this
                    // dialog's lifetime.
                    viewModel.launchBlock { UnSubscribeSuspendLambda(viewModel)() }
                },
                logSubscription::clickBackHome
            )
        }
    }

    /**
     * Cancel here logs adding a new card and opens the payment options instead of closing the
     * screen.
     */
    override fun onCancel() {
        logSubscription.clickAddNewCard()

        openPaymentOptions()
    }

    override fun onClose() {
        logSubscription.viewPopupResumeSubscription()
    }

    fun openPaymentOptions() {
        // Falls back to 0 when the state is not Loaded or has no card; 0 sends the user to add a
        // card instead of the payment options.
        val cardId = (viewModel.stateFlow.value as? SubscriptionState.Loaded)?.subscriptionCard?.id ?: 0L
        if (cardId == 0L)
            viewModel.launchBlock { AddCardSuspendLambda(viewModel)() }
        else {
            logSubscription.clickPaymentMethods()

            // Passes this screen's destination id with the payment option arguments:
            // FlagsStrategy(false, true), the card id, an array holding "CARD", and true.
            navigateIfCurrent(
                R.id.subscriptionDetailsFragment,
                ToPaymentOptionGraph(
                    PaymentOptionStrategy.FlagsStrategy(false, true),
                    cardId,
                    arrayOf("CARD"),
                    true
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Only acts in the Loaded state; with withResubscribe true it calls resubscribe(null,
         * true), otherwise openPaymentOptions, which goes to adding a card when no card id is set.
         */
        @JvmStatic
        fun resumeSubscription(fragment: SubscriptionDetailsFragment, withResubscribe: Boolean) {
            (fragment.viewModel.stateFlow.value as? SubscriptionState.Loaded)?.let {
                fragment.logSubscription.clickSubscriptionResumeSubscription(
                    it.subscriptionId,
                    it.subscriptionPrice
                )

                if (withResubscribe) {
                    fragment.viewModel.resubscribe(null, true)
                } else fragment.openPaymentOptions()
            }
        }
    }
}
