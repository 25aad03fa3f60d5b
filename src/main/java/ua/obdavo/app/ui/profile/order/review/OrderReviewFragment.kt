/*
 * Drives an order review screen where the user rates the order, writes a comment, picks or enters
 * a tip and chooses a payment card. onCreate gives the view model its navigation params, queues an
 * optional success message, starts loading and registers a payment result listener.
 * onBindingCreated wires the click listeners and observes results that child screens leave in this
 * back stack entry's saved state. It then starts one coroutine per view-model flow, tied to the
 * view lifecycle. The navigator is attached last in view setup and cleared in onDestroyView, and
 * handleEvent turns view-model events into dialogs, an animation or navigation.
 */
package ua.obdavo.app.ui.profile.order.review

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import common.resolveText
import app.binding.ReviewBinding
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import java.io.Serializable
import java.math.BigDecimal
import javax.inject.Inject
import navigator.OrderReviewNavigator
import app.tips2.ActionOrderReviewFragmentToTipsInputFragment
import app.tips2.ClearTipsClickListener
import app.tips2.CollectDividerVisibilityCoroutine
import app.tips2.collectTips
import app.tips2.CollectWhenStartedCoroutine
import app.tips2.CustomTipClickListener
import app.tips2.DialogOkClickListener
import app.tips2.LoadScreenStateCoroutine
import app.tips2.OnCommentUpdatedRef
import app.tips2.OnCustomTipsAmountRef
import app.tips2.OrderReviewContentCollector
import app.tips2.OrderReviewFragmentArgs
import app.tips2.OrderReviewLoadingCollector
import app.tips2.OrderReviewStateCollector
import app.tips2.OrderReviewViewModel
import app.tips2.PaymentCardClickReference
import app.tips2.PaymentResultListener
import app.tips2.RatingChangeListener
import app.tips2.ReceiverReviewState
import app.tips2.RetryClickListener
import app.tips2.SubmitClickListener
import app.tips2.TipOptionClickReference
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy
import app.ui.setButtonEnabled
import app.ui.setGone
import app.ui.showMessageDialog

class OrderReviewFragment : BaseBindingFragment<ReviewBinding>(R.layout.fragment_order_review) {
    /**
     * Passes LIGHT as the color mode for both color slots of the bar style.
     */
    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(true, SystemBarStyle.ColorMode.LIGHT, SystemBarStyle.ColorMode.LIGHT)

    /**
     * Returns peekHeight, so the base class receives 48 here.
     */
    override val softInputMode: Int
        get() = peekHeight

    /**
     * Only set while a view exists: it is built in onBindingCreated and dropped in onDestroyView,
     * because its ChangeBounds child keeps a reference to the comment view.
     */
    var transition: Transition? = null

    /**
     * This class never writes it; updateCommentHint reads it to decide whether to hide the comment
     * field.
     */
    var commentEdited: Boolean = false

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory must be injected before the first access to viewModel, which happens in
     * onCreate.
     */
    val viewModel by viewModels<OrderReviewViewModel> { factory }

    private val navArgs by navArgs<OrderReviewFragmentArgs>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val params = navArgs.params
        // orderId is assigned on its own before the whole params object, even though params also
        // carries it.
        viewModel.orderId = params.orderId
        viewModel.params = params

        // Null or blank messages are skipped, so a message of only spaces queues no ShowMessage
        // event.
        params.successMessage?.let {
            if (!it.isBlank()) {
                viewModel.sendEvent(OrderReviewViewModel.OrderReviewEvent.ShowMessage(it))
            }
        }

        // Runs once per fragment creation, before any view exists; its results reach the screen
        // only through the flows collected in onBindingCreated.
        viewModel.launchBlock { LoadScreenStateCoroutine(viewModel, params).invoke(this) }

        // Registered against the fragment's lifecycle, not the view's, so it stays in place when
        // the view is recreated.
        setFragmentResultListener(
            "result_key_payment",
            PaymentResultListener(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are rebuilt in onBindingCreated, so clearing them here keeps old views
        // and the activity from outliving this view.
        transition = null
        viewModel.navigator = null
    }

    override fun createBinding(view: View) = ReviewBinding.bind(view)

    override fun onBindingCreated(
        binding: ReviewBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        // Pads the root for both the top and bottom system insets.
        binding.root.applyInsetsPadding(top = true, bottom = true)

        // Sequential ordering plays fade-out, then the bounds change, then fade-in; setDuration on
        // the set gives each child 100 ms, about 300 ms in all.
        transition = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            setDuration(100L)
            addTransition(
                Fade(Fade.OUT)
            )
            // The comment field is left out of the bounds animation
            addTransition(
                ChangeBounds().apply {
                    excludeTarget(binding.commentText, true)
                }
            )
            addTransition(
                Fade(Fade.IN)
            )
        }

        binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
        // The low tip button submits and the high tip button runs the retry listener; both are
        // enabled or disabled through bindButtons.
        binding.lowTipButton.setOnClickListener(SubmitClickListener(this))
        binding.highTipButton.setOnClickListener(RetryClickListener(this))

        binding.firstIcon.setOnClickListener(ClearTipsClickListener(this))
        binding.commentText.setOnClickListener(CustomTipClickListener(this))
        // Tip option and payment card clicks go straight to the view model, not through the
        // fragment.
        binding.tipsOptions.onOptionClickListener = TipOptionClickReference(viewModel)
        binding.tipsOptions.onPaymentCardClickListener = PaymentCardClickReference(viewModel)

        // Picks up the comment that the comment input screen writes under "text"; observing with
        // viewLifecycleOwner ends delivery when the view is destroyed.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("text")
            ?.observe(viewLifecycleOwner, Observer(OnCommentUpdatedRef(viewModel)))

        // The custom tip amount comes back under "tips" as a nullable BigDecimal.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<BigDecimal?>("tips")
            ?.observe(viewLifecycleOwner, Observer(OnCustomTipsAmountRef(viewModel)))

        // Each flow is collected in its own coroutine so that one suspending collect cannot block
        // the others; launchWhenStarted pauses them while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OrderReviewLoadingCollector(viewModel.loadingState, binding).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OrderReviewContentCollector(viewModel.reviewState, this@OrderReviewFragment, binding).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CollectDividerVisibilityCoroutine(viewModel.showDivider, binding).invoke()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectTips(viewModel.tipsState, this@OrderReviewFragment, binding)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CollectWhenStartedCoroutine(viewModel.actionsState, this@OrderReviewFragment, binding).invoke()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OrderReviewStateCollector(viewModel.eventFlow, this@OrderReviewFragment).collect()
        }

        // Becomes null if the hosting activity does not implement OrderReviewNavigator.
        viewModel.navigator = activity as? OrderReviewNavigator
    }

    fun updateRatingVisibility(binding: ReviewBinding, isRatingVisible: Boolean) {
        with(binding) {
            secondIcon.isVisible = isRatingVisible
            titleText.isVisible = isRatingVisible
            subtitleText.isVisible = isRatingVisible
            // Written with isGone and a negation, but the rating bar shows or hides together with
            // the three views above.
            ratingBar.isGone = isRatingVisible.not()
        }
    }

    /**
     * This only hides the comment field. For example, an edited comment with a high rating hides
     * it, and an unedited comment with a low rating hides it too. Every other case leaves the
     * field's visibility unchanged.
     */
    fun updateCommentHint(binding: ReviewBinding, state: ReceiverReviewState.ReceiverReview) {
        val isCommentVisible = commentEdited && state.review.isHighRating
        val isCommentRequired = commentEdited.not() && state.review.isLowRating

        if (isCommentVisible || isCommentRequired) {
            binding.commentText.setGone()
        }
    }

    /**
     * Maps each view-model event to one UI reaction; ShowTips, ShowOrderId, ShowComment,
     * ShowTipsRange and ShowEmpty navigate, so they need the fragment attached to a NavController.
     */
    fun handleEvent(event: OrderReviewViewModel.OrderReviewEvent) {
        when (event) {
            is OrderReviewViewModel.OrderReviewEvent.ShowError -> {
                // The OK listener receives the event itself, so it can react to the specific
                // error.
                requireContext().showMessageDialog(
                    title = getString(event.titleRes),
                    message = event.message.resolveText(resources),
                    listener = DialogOkClickListener(this, event)
                )
            }
            is OrderReviewViewModel.OrderReviewEvent.ShowMessage -> {
                with(requireBinding) {
                    itemBinding.textView.text = event.message
                    // A new animator is built for each message and tied to viewLifecycleOwner.
                    SuccessMessageAnimator(viewLifecycleOwner, itemBinding.textView).animator.start()
                }
            }
            is OrderReviewViewModel.OrderReviewEvent.ShowComment -> findNavController().navigate(
                R.id.action_orderReviewFragment_to_reviewCommentInputFragment,
                Bundle().apply {
                    putString("comment", event.comment)
                },
                null
            )
            is OrderReviewViewModel.OrderReviewEvent.ShowTipsRange -> findNavController().navigate(
                ActionOrderReviewFragmentToTipsInputFragment(
                    event.tipsMinValue,
                    event.tipsMaxValue
                )
            )
            is OrderReviewViewModel.OrderReviewEvent.ShowTips -> {
                // Reopens this same screen in NoneMode for the same order, carrying the resolved
                // message, which may be null.
                val message = event.message?.resolveText(resources)
                val params = OrderReviewParams(
                    navArgs.params.orderId,
                    OrderReviewParams.Mode.NoneMode,
                    message
                )
                // Params go in as Parcelable or Serializable, whichever the type supports
                val bundle = Bundle()
                // The check runs on the declared class, not on the instance, so the same branch is
                // taken for every event.
                if (Parcelable::class.java.isAssignableFrom(OrderReviewParams::class.java)) {
                    bundle.putParcelable("params", params as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(OrderReviewParams::class.java)) {
                        throw UnsupportedOperationException(
                            OrderReviewParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("params", params as Serializable)
                }
                // The self action places a fresh copy of this screen that receives the new params.
                findNavController().navigate(R.id.action_orderReviewFragment_self, bundle, null)
            }
            is OrderReviewViewModel.OrderReviewEvent.ShowOrderId -> {
                val strategy = PaymentOptionStrategy.GooglePayOrCardStrategy()
                val bundle = Bundle()
                // Same Parcelable-or-Serializable choice as for ShowTips, applied to the payment
                // strategy.
                if (Parcelable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
                    bundle.putParcelable("payment_option_strategy", strategy as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
                        throw UnsupportedOperationException(
                            PaymentOptionStrategy::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("payment_option_strategy", strategy as Serializable)
                }
                // The order id is passed as the option to preselect on the payment option screen.
                bundle.putLong("preselected_option_id", event.orderId)
                findNavController().navigate(R.id.action_orderReviewFragment_to_payment_option, bundle, null)
            }
            is OrderReviewViewModel.OrderReviewEvent.ShowEmpty -> {
                val message = event.message?.resolveText(resources)
                // The message is stored in the previous entry's saved state under
                // "result_key_message" before popping, so that screen can read it once it resumes;
                // a null message is stored as null.
                findNavController().previousBackStackEntry
                    ?.savedStateHandle?.set("result_key_message", message)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * lowEnable controls the submit button and highEnable the retry button.
     */
    fun bindButtons(binding: ReviewBinding, lowEnable: Boolean, highEnable: Boolean) {
        binding.lowTipButton.setButtonEnabled(lowEnable)
        binding.highTipButton.setButtonEnabled(highEnable)
    }

    private val peekHeight = 48
}
