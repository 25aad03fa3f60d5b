/*
 * Renders each review state from a flow into the review screen's views. collect() subscribes a
 * private collector to the flow. An Empty state hides the rating label, the option row and the
 * comment. A ReceiverReview fills the title, subtitle, circular image and rating, then chooses
 * which sections to show from its rate, building or reusing one option checkbox per option with a
 * listener that reports back to the fragment. After any state, the fragment's commentEdited flag
 * is recomputed.
 */
package app.tips2

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import app.binding.ReviewBinding
import app.menu.ReviewTarget
import app.ui.children
import app.ui.setGone
import app.ui.setVisible
import androidx.transition.TransitionManager
import coil.loadAny
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

/**
 * Holds the flow, fragment and binding; no view changes until collect is called.
 */
class OrderReviewContentCollector(
    private val flow: Flow<ReceiverReviewState>,
    private val fragment: OrderReviewFragment,
    private val binding: ReviewBinding,
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, and each call
     * starts a new collection with a fresh ContentEmitter.
     */
    suspend fun collect() {
        flow.collect(ContentEmitter(fragment, binding))
    }

    private class ContentEmitter(
        private val fragment: OrderReviewFragment,
        private val binding: ReviewBinding,
    ) : FlowCollector<ReceiverReviewState> {

        override suspend fun emit(value: ReceiverReviewState) {
            // Empty is compared with == while ReceiverReview is matched by type. A state that is
            // neither leaves the views untouched but still reaches the commentEdited assignment at
            // the end.
            if (value == ReceiverReviewState.Empty) {
                fragment.updateRatingVisibility(binding, false)

                // Hidden without a transition; title, subtitle, image and rating keep whatever the
                // previous state set.
                binding.ratingLabel.visibility = View.GONE
                binding.secondRow.visibility = View.GONE
                binding.commentText.visibility = View.GONE
            } else if (value is ReceiverReviewState.ReceiverReview) {
                fragment.updateRatingVisibility(binding, true)

                binding.titleText.text = value.name
                // Only Supplier with key "restaurant" gets the restaurant title. Every other
                // non-courier target falls back to the shop title.
                binding.subtitleText.setText(
                    when (value.type) {
                        is ReviewTarget.Courier -> R.string.order_review_rate_courier_title

                        is ReviewTarget.Supplier ->
                            if (value.type.key == "restaurant") {
                                R.string.order_review_rate_restaurant_title
                            } else {
                                R.string.order_review_rate_shop_title
                            }

                        else -> R.string.order_review_rate_shop_title
                    }
                )
                // Placeholder, error and fallback use the same choice: the courier icon for
                // Courier, the restaurant icon for a Supplier keyed "restaurant", and the store
                // icon otherwise. In Coil the placeholder shows while loading, error on a failed
                // load, and fallback when value.image is null.
                binding.secondIcon.loadAny(value.image) {
                    placeholder(
                        when (value.type) {
                            is ReviewTarget.Courier -> R.drawable.ic_courier

                            is ReviewTarget.Supplier ->
                                if (value.type.key == "restaurant") {
                                    R.drawable.ic_restaurant
                                } else {
                                    R.drawable.ic_store
                                }

                            else -> R.drawable.ic_store
                        }
                    )
                    error(
                        when (value.type) {
                            is ReviewTarget.Courier -> R.drawable.ic_courier

                            is ReviewTarget.Supplier ->
                                if (value.type.key == "restaurant") {
                                    R.drawable.ic_restaurant
                                } else {
                                    R.drawable.ic_store
                                }

                            else -> R.drawable.ic_store
                        }
                    )

                    fallback(
                        when (value.type) {
                            is ReviewTarget.Courier -> R.drawable.ic_courier

                            is ReviewTarget.Supplier ->
                                if (value.type.key == "restaurant") {
                                    R.drawable.ic_restaurant
                                } else {
                                    R.drawable.ic_store
                                }

                            else -> R.drawable.ic_store
                        }
                    )

                    transformations(CircleCropTransformation())
                }
                // The integer rate is passed as a float, e.g. 4 becomes 4.0f. The comment text is
                // written even when a branch below hides it.
                binding.ratingBar.setRating(value.review.rate.toFloat())
                binding.commentText.text = value.review.comment

                // With rate 0, the comment, label and option row are hidden, and the comment hint
                // is not updated in this branch.
                if (value.review.rate == 0) {
                    // The delayed transition must start before the visibility changes so they
                    // animate with fragment.transition; starting it afterwards would apply them
                    // without animation.
                    TransitionManager.beginDelayedTransition(binding.firstRow, fragment.transition)
                    binding.commentText.setGone()
                    binding.ratingLabel.setGone()
                    binding.secondRow.setGone()
                } else if (value.review.isHighRating) {
                    // A high rating shows only the comment. The option views stay in the hidden
                    // row, so a later lower rating with the same option count reuses them.
                    fragment.updateCommentHint(binding, value)
                    TransitionManager.beginDelayedTransition(binding.firstRow, fragment.transition)
                    binding.commentText.setVisible()
                    binding.ratingLabel.setGone()
                    binding.secondRow.setGone()
                } else {
                    // Any other nonzero rate shows the comment and, when options exist, the label
                    // plus one checkbox per option.
                    fragment.updateCommentHint(binding, value)
                    TransitionManager.beginDelayedTransition(binding.firstRow, fragment.transition)
                    binding.commentText.setVisible()

                    val options = value.review.options
                    if (options.isNotEmpty()) {
                        binding.secondRow.setVisible()
                        binding.ratingLabel.setVisible()

                        // Rebuild the option views only when their number no longer matches
                        val checkboxes = binding.secondRow.children().filter(CheckBoxFilterSecond).count()
                        // When the counts match, the existing views are reused with only text and
                        // checked state rewritten. Their listeners are rebound to the current
                        // option.
                        if (options.size != checkboxes) {
                            // Clears every child, dividers included, then adds a checkbox and a
                            // divider per option, so 3 options give 6 children.
                            binding.secondRow.removeAllViews()

                            val inflater = LayoutInflater.from(binding.secondRow.context)
                            // Inflated with attachToRoot false so the cast yields the CheckBox
                            // itself before it is added. The divider uses true and is attached
                            // directly.
                            for (option in options) {
                                (inflater.inflate(R.layout.item_order_review_option, binding.secondRow, false) as CheckBox).apply {
                                    text = option.name
                                    isChecked = option.selected
                                    setOnCheckedChangeListener(TipCheckedChangeListener(fragment, option))
                                }.let(binding.secondRow::addView)

                                inflater.inflate(R.layout.item_order_review_option_divider, binding.secondRow, true)
                            }
                        } else {
                            // Checkboxes are taken in child order and paired with options by
                            // index.
                            binding.secondRow.children().filter(CheckBoxFilter).forEachIndexed { index, view ->
                                (view as CheckBox).apply {
                                    text = options[index].name
                                    // Detaching the listener first keeps the restored checked
                                    // state from firing the previous listener and reporting a
                                    // change to the fragment.
                                    setOnCheckedChangeListener(null)
                                    isChecked = options[index].selected
                                    setOnCheckedChangeListener(TipCheckedChangeListener(fragment, options[index]))
                                }
                            }
                        }
                    } else {
                        // Emptying the row means a later state with options finds 0 views and
                        // always inflates fresh ones.
                        binding.secondRow.removeAllViews()

                        binding.ratingLabel.setGone()
                        binding.secondRow.setGone()
                    }
                }
            }

            // Because this runs for every state, including Empty, commentEdited is true only while
            // the latest state is a ReceiverReview with a high rating.
            fragment.commentEdited = value is ReceiverReviewState.ReceiverReview && value.review.isHighRating
        }
    }
}
