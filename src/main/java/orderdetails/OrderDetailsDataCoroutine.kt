package orderdetails

import android.animation.ValueAnimator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ToolbarListBinding
import app.courier.OrderStatus
import app.ui.sheet.BottomSheetStateListener
import orderdetails2.OrderDetailsState
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.details.dynamic.OrderDetailsDynamicFragment
import ua.obdavo.domain.models.ArrivalTiming

/**
 * Renders one Data state into the fragment. It binds the header views, then refills the list, then
 * expands the sheet once.
 */
class OrderDetailsDataCoroutine(

    private val fragment: OrderDetailsDynamicFragment,
    private val orderState: OrderDetailsState.Data
) {

    operator fun invoke() {
        // A rejected order only gets its state bound
        if (orderState.order.isRejected()) {
            (fragment.binding as ToolbarListBinding?)?.let { fragment.bindOrderState(it, orderState) }
            // Returning here also skips rebuilding the list and expanding the sheet.
            return
        }
        (fragment.binding as ToolbarListBinding?)?.let { binding ->
            val status =
                OrderStatus.FACTORY.createStatus(fragment.requireContext().applicationContext, orderState.order)
            val showArrivingTiming = status is OrderStatus.PickingOrder
            binding.footerText.setText(status.title)
            binding.titleText.setText(status.description)
            // The alert shows only while the view model's lastAlertId is positive and the alert
            // has a model. Dismissing sets lastAlertId to -1, which keeps it hidden on later
            // renders.
            val updateAlert = orderState.delayedAlert
                ?.takeIf { (fragment.requireViewModel() as OrderDetailsDynamicViewModel).lastAlertId > 0 }
                ?.takeIf { it.model != null }
            if (updateAlert != null) {
                val alertBinding = binding.contentBinding
                alertBinding.contentLayout.isVisible = updateAlert.active
                (alertBinding.secondaryView as AppCompatImageView).setOnClickListener(
                    DelayedAlertClickListener(fragment, binding, updateAlert)
                )
                // Any model other than DELAYED gets the early texts.
                if (updateAlert.model == ArrivalTiming.DELAYED) {
                    (alertBinding.quinaryView as TextView).setText(R.string.order_tracking_notification_delay_emoji)
                    (alertBinding.quaternaryView as TextView).setText(R.string.order_tracking_notification_delayed)
                } else {
                    (alertBinding.quinaryView as TextView).setText(R.string.order_tracking_notification_early_emoji)
                    (alertBinding.quaternaryView as TextView).setText(R.string.order_tracking_notification_early)
                }
            }
            // The divider starts hidden and is shown again only for a map step that has an origin
            // location.
            binding.divider.isGone = true
            // The timing toggle exists only while picking the order.
            binding.toggle.isVisible = (showArrivingTiming)
            when (status) {
                is OrderStatus.Placed -> {
                    binding.subtitleText.setText(status.time)
                    fragment.showLoadingStep(binding.topAnimation)
                    // The lambdas read and set a flag on the fragment. After the first set, the
                    // check stays false for the fragment's lifetime.
                    fragment.playAnimationOnce(
                        binding,
                        R.raw.order_illustration_sputnik,
                        { !fragment.isDeliveryTimeChanged },
                        { fragment.isDeliveryTimeChanged = true }
                    )
                }
                is OrderStatus.Preparing -> {
                    binding.subtitleText.setText(status.time)
                    fragment.showCompletedStep(binding.topAnimation)
                    fragment.showLoadingStep(binding.bottomAnimation)
                    fragment.playAnimationOnce(
                        binding,
                        R.raw.order_illustration_cooking,
                        { !fragment.isDataLoaded },
                        { fragment.isDataLoaded = true }
                    )
                }
                is OrderStatus.OnTheWay -> {
                    binding.subtitleText.setText(status.time)
                }
                is OrderStatus.WaitingForCourier,
                is OrderStatus.PickingOrder -> {
                    fragment.showDeliveryTime(binding, status.time)
                }
                is OrderStatus.Arriving -> {
                    binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, status.icon, 0, 0)
                }
                else -> {}
            }
            fragment.bindOrderState(binding, orderState)
            if (orderState.order.isMapStep() && orderState.originLocation != null) {
                binding.divider.isVisible = true
                // The map is shown when there is no timing toggle, or when the toggle is checked.
                fragment.updateMapVisibility(
                    binding, orderState, !showArrivingTiming || binding.toggle.isChecked
                )
            }
        }
        // Items are subscribed again and the adapter is cleared on every render, so each state
        // fully replaces the list.
        with(fragment.itemMapper.map(orderState)) {
            bind(fragment)
            orderContactItems.forEach { it.subscribe(fragment) }
            orderSupportDelegatedItems.forEach { it.subscribe(fragment) }
            fragment.adapter.clear()
            fragment.adapter.setItems(data)
        }
        fragment.mapState.run {
            val recyclerView = (fragment.requireBinding as ToolbarListBinding).recycler

            // Expand the bottom sheet with an animation only once
            if (!isExpanded) {
                isExpanded = true
                // A single value is taken as the end value, so the animation runs from 0 up to the
                // peek height.
                ValueAnimator.ofInt(
                    recyclerView.resources.run { getDimensionPixelOffset(R.dimen.bottom_sheet_peek_height) }
                ).apply {
                    duration = 1000L
                    // A tension of 3 overshoots the peek height before settling back.
                    interpolator = OvershootInterpolator(3f)
                    addUpdateListener(BottomSheetStateListener(recyclerView))
                }.start()
            }
        }
    }
}
