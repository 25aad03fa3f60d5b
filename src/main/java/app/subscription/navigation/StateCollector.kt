/*
 * Renders each SubscriptionState into the fragment's binding and list adapter. collect forwards
 * every emission to emit, which shows the error view only for Error and then branches on the
 * state. Idle shows a thank-you button over a loading row. Error shows the error and starts
 * collecting its action clicks. Loaded publishes a fragment result, sets up the subscribe block
 * and its button listener, and rebuilds the adapter's rows, while Loading changes nothing beyond
 * hiding the error view.
 */
package app.subscription.navigation

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import formatting.formatPrice
import app.address3.ProfileDetailsItem
import navigation.callbacks.NavigationEventsProvider
import ui.subscription.PaymentMethodItem
import ui.subscription.SubscriptionDetailsMapper
import ui.subscription.SubscriptionSucceedItem
import ui.subscription.SubscriptionTitleItem
import ui.subscription.WideDividerItem
import app.profile.model.SupplierStatus
import app.ui.extensions.setClickableSpan
import app.ui.extensions.setMarginsWithDefaults
import app.layouts.ListItemLayout
import app.ui.items.ListRow
import app.ui.loading.LoadingItem
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import subscription2.SubscriptionState
import subscription2.SubscriptionStatus
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

class StateCollector(
    private val fragment: SubscriptionDetailsFragment
) {

    /**
     * Suspends for as long as the flow keeps emitting, so states are rendered one at a time in the
     * order they are emitted.
     */
    suspend fun collect(flow: Flow<SubscriptionState>) {
        flow.collect { emit(it) }
    }

    /**
     * Renders the given subscription state.
     */
    suspend fun emit(it: SubscriptionState) {
        // This runs before the branch, so every state, Loading included, hides the error view
        // unless it is an Error.
        fragment.requireBinding.errorView.isVisible = it is SubscriptionState.Error
        when (it) {
            is SubscriptionState.Idle -> {
                val binding = fragment.requireBinding
                binding.appBar.isVisible = true
                binding.llSubscriptionSubscribe.root.isVisible = true
                val subscribeLayout = binding.llSubscriptionSubscribe
                // The cast throws ClassCastException if the layout's btnSubscribe is not a
                // MaterialButton; the same cast is repeated in the Loaded branch.
                val subscriptionButton = subscribeLayout.btnSubscribe as MaterialButton
                subscribeLayout.tvSubscribeDescription.isVisible = false
                subscriptionButton.text = subscriptionButton.context.getString(R.string.subscription_subscribed_user_thank_you_button)
                val macrosSpace = subscriptionButton.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                subscriptionButton.setOnClickListener(
                    ThankYouClickListener(fragment, binding)
                )
                // Only the bottom margin is passed explicitly, with the margin_normal size read
                // just above.
                subscriptionButton.setMarginsWithDefaults(subscriptionButton.layoutParams as ViewGroup.MarginLayoutParams, bottomMargin = macrosSpace)
                // With no adapter the list is left as it was; otherwise its rows are replaced by a
                // single LoadingItem.
                fragment.adapter?.apply {
                    clear()
                    updateAsync(listOf(LoadingItem(2)), true, null)
                }
            }
            is SubscriptionState.Error -> {
                val binding = fragment.requireBinding
                binding.errorView.showError(it.error)
                val actionClicks = binding.errorView.actionClicks
                // Each Error emission launches a new collector on the view lifecycle scope;
                // launchWhenStarted suspends it while the view is below STARTED, and it is
                // cancelled when the view lifecycle is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    ActionClicksCollector(actionClicks, fragment).collect()
                }
            }
            is SubscriptionState.Loaded -> {
                // When subscriptionStatus is null, the safe call never reaches toEntitlement, so
                // the result bundle holds null under the status key.
                val binding = fragment.requireBinding
                // Passes the current subscription status and id back to the caller
                fragment.setFragmentResult(
                    "key_subscription_status",
                    bundleOf(
                        "key_subscription_status" to it.subscriptionStatus?.toEntitlement(it.minDeliveryPrice.amount.toDouble(), it.subscriptionId),
                        "key_subscription_id" to it.subscriptionId
                    )
                )
                // True only for NOT_SUBSCRIBED and GRACE_PERIOD, the same two statuses for which
                // the pay listener is set up below.
                val dropSubscription = it.status == SubscriptionStatus.NOT_SUBSCRIBED
                        || it.status == SubscriptionStatus.GRACE_PERIOD
                // The subscribe block is shown only while subscriptions are active and the user can (re)subscribe or just did
                binding.llSubscriptionSubscribe.root.isVisible =
                    (dropSubscription || it.subscribedSucceed) && it.globalSubscriptionStatus == SupplierStatus.ACTIVE
                val subscribeLayout = binding.llSubscriptionSubscribe
                val subscriptionButton = subscribeLayout.btnSubscribe as MaterialButton
                // A finished subscription takes precedence over the status checks: the description
                // is hidden, and the button either pops back when the flow came from a promotion
                // or goes on to browse restaurants.
                if (it.subscribedSucceed) {
                    subscribeLayout.tvSubscribeDescription.isVisible = false
                    if (it.fromPromotion) {
                        subscriptionButton.setText(R.string.subscription_new_user_success_bact_to_basket_button)
                        subscriptionButton.setOnClickListener(
                            FragmentActionClickListener(fragment, binding, it)
                        )
                    } else {
                        subscriptionButton.setText(R.string.subscription_new_user_success_button)
                        subscriptionButton.setOnClickListener(
                            BrowseRestaurantsClickListener(fragment, binding, it)
                        )
                    }
                    val macrosSpace = subscriptionButton.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                    subscriptionButton.setMarginsWithDefaults(subscriptionButton.layoutParams as ViewGroup.MarginLayoutParams, bottomMargin = macrosSpace)
                } else if (it.status == SubscriptionStatus.NOT_SUBSCRIBED || it.status == SubscriptionStatus.GRACE_PERIOD) {
                    subscriptionButton.setOnClickListener(
                        PaySubscriptionClickListener(subscriptionButton, fragment, binding, it)
                    )
                    // The first link action is paired with the privacy policy text and the second
                    // with the terms of service text.
                    val noOpClickListener = OpenFirstInfoLinkAction(fragment)
                    val infoWebLinkClickListener = OpenSecondInfoLinkAction(fragment)
                    val priceFormatted = it.subscriptionPrice.formatPrice(fragment.requireContext())
                    val text = fragment.requireContext().getString(R.string.subscription_start_legal_info, priceFormatted)
                    val subscriptionCondition = subscribeLayout.tvSubscribeDescription
                    subscriptionCondition.isVisible = true
                    val links = arrayOf(
                        fragment.requireContext().getString(R.string.sign_in_terms_of_service) to infoWebLinkClickListener,
                        fragment.requireContext().getString(R.string.sign_in_privacy_policy) to noOpClickListener,
                    )
                    subscriptionCondition.movementMethod = LinkMovementMethod.getInstance()
                    // Zero is a fully transparent color, so tapping a link leaves no highlight
                    // behind the text.
                    subscriptionCondition.highlightColor = 0
                    val spannable = SpannableString(text)
                    for ((linkText, action) in links) {
                        // Worked case: a link text found at index 40 with 16 characters gets its
                        // click and color spans over 40 until 56.
                        val start = text.indexOf(linkText)
                        val end = linkText.length + start
                        // end is computed before this check. A link text missing from the string
                        // ends the loop, so when the terms text is absent the privacy text is not
                        // styled either.
                        if (start == -1) {
                            break
                        }
                        setClickableSpan(spannable, start, end, false, action)
                        val color = ContextCompat.getColor(subscriptionCondition.context, R.color.primary_500)
                        // SPAN_INCLUSIVE_INCLUSIVE lets the color also cover text inserted at
                        // either edge of the link.
                        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    // This is assigned only after every span is set, so the view receives the
                    // fully styled text.
                    subscriptionCondition.text = spannable
                    // GRACE_PERIOD gets the renew label; NOT_SUBSCRIBED gets the start label with
                    // the formatted price filled in.
                    subscriptionButton.text = if (it.status == SubscriptionStatus.GRACE_PERIOD) {
                        subscriptionButton.context.getString(R.string.subscription_renew_button)
                    } else {
                        subscriptionButton.context.getString(R.string.subscription_start_button, it.subscriptionPrice.formatPrice(subscriptionButton.context))
                    }
                }
                // The app bar is hidden only while the success screen is shown.
                binding.appBar.isVisible = !it.subscribedSucceed
                fragment.adapter?.apply {
                    val mapper = SubscriptionDetailsMapper
                    val items = ArrayList<ListRow>()
                    // For success, the list shows a layout row and the success item. Statuses with
                    // access are filled by the mapper, and all others get a title, the minimum
                    // delivery price, the payment method and a divider.
                    if (it.subscribedSucceed) {
                        items.add(ListItemLayout(2))
                        items.add(SubscriptionSucceedItem(it))
                    } else if (it.status.hasAccess) {
                        mapper.addItems(items, it)
                    } else {
                        items.add(SubscriptionTitleItem())
                        items.add(ProfileDetailsItem(it.minDeliveryPrice))
                        items.add(PaymentMethodItem(it))
                        items.add(WideDividerItem(R.color.gray_0))
                    }
                    // Rows that provide navigation events are bound to the fragment before the
                    // adapter receives them.
                    items.filterIsInstance<NavigationEventsProvider>().forEach { provider -> provider.bind(fragment) }
                    clear()
                    addAll(items)
                }
            }
            // Loading keeps whatever the previous state rendered, apart from the error view hidden
            // above.
            SubscriptionState.Loading -> {}
        }
    }
}
