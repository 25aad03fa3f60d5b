package app.tips2

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import app.binding.ReviewBinding
import app.menu.ReviewTarget
import app.ui.children
import app.ui.setGone
import app.ui.setVisible
import coil.loadAny
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

class OrderReviewContentCollector(
    private val flow: Flow<ReceiverReviewState>,
    private val fragment: OrderReviewFragment,
    private val binding: ReviewBinding,
) {

    suspend fun collect() {
        flow.collect(ContentEmitter(fragment, binding))
    }

    /**
     * Renders a receiver review: rating visibility, name, title, photo, comment field and options,
     * all chosen by rating.
     */
    private class ContentEmitter(
        private val fragment: OrderReviewFragment,
        private val binding: ReviewBinding,
    ) : FlowCollector<ReceiverReviewState> {

        override suspend fun emit(value: ReceiverReviewState) {
            // Empty hides the rating, options and comment. Name, photo and text keep whatever the
            // last ReceiverReview set.
            if (value == ReceiverReviewState.Empty) {
                fragment.updateRatingVisibility(binding, false)

                binding.tvOrderReviewOptionsHeadline.visibility = View.GONE
                binding.llOrderReviewOptions.visibility = View.GONE
                binding.etOrderReviewComment.visibility = View.GONE
            } else if (value is ReceiverReviewState.ReceiverReview) {
                fragment.updateRatingVisibility(binding, true)

                binding.tvOrderReviewReceiverName.text = value.name
                // Only Supplier2 with key "restaurant" gets the restaurant title. Every other
                // non-courier target falls back to the shop title.
                binding.subtitleText.setText(
                    when (value.type) {
                        is ReviewTarget.Courier -> R.string.order_review_rate_courier_title

                        is ReviewTarget.Supplier2 ->
                            if (value.type.key == "restaurant") {
                                R.string.order_review_rate_restaurant_title
                            } else {
                                R.string.order_review_rate_shop_title
                            }

                        else -> R.string.order_review_rate_shop_title
                    }
                )
                // Placeholder, error and fallback use the same icon choice as the title, so a
                // missing or failed image still matches the target type.
                binding.ivOrderReviewPhoto.loadAny(value.image) {
                    placeholder(
                        when (value.type) {
                            is ReviewTarget.Courier -> R.drawable.ic_courier

                            is ReviewTarget.Supplier2 ->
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

                            is ReviewTarget.Supplier2 ->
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

                            is ReviewTarget.Supplier2 ->
                                if (value.type.key == "restaurant") {
                                    R.drawable.ic_restaurant
                                } else {
                                    R.drawable.ic_store
                                }

                            else -> R.drawable.ic_store
                        }
                    )

                    transformations(c3.a_2())
                }
                binding.rbOrderReviewRating.setRating(value.review.rating.toFloat())
                // The comment field is overwritten with the state's comment on every emission.
                binding.etOrderReviewComment.text = value.review.comment

                // Rating 0 shows only the rating row. A high rating adds the comment field but no
                // options, and any other rating adds both.
                if (value.review.rating == 0) {
                    w1.q_2.a(binding.firstRow, fragment.transition)
                    binding.etOrderReviewComment.setGone()
                    binding.tvOrderReviewOptionsHeadline.setGone()
                    binding.llOrderReviewOptions.setGone()
                } else if (value.review.isHighRating()) {
                    fragment.updateCommentHint(binding, value)
                    w1.q_2.a(binding.firstRow, fragment.transition)
                    binding.etOrderReviewComment.setVisible()
                    binding.tvOrderReviewOptionsHeadline.setGone()
                    binding.llOrderReviewOptions.setGone()
                } else {
                    fragment.updateCommentHint(binding, value)
                    w1.q_2.a(binding.firstRow, fragment.transition)
                    binding.etOrderReviewComment.setVisible()

                    val options = value.review.options
                    if (options.isNotEmpty()) {
                        binding.llOrderReviewOptions.setVisible()
                        binding.tvOrderReviewOptionsHeadline.setVisible()

                        // Rebuild the option views only when their number no longer matches
                        val checkboxes = binding.llOrderReviewOptions.children.filter(CheckBoxFilterSecond).count()
                        // When the counts match, the existing views are reused with only text and
                        // checked state rewritten. Their listeners keep the option they were
                        // created with.
                        if (options.size != checkboxes) {
                            binding.llOrderReviewOptions.removeAllViews()

                            val inflater = LayoutInflater.from(binding.llOrderReviewOptions.context)
                            // Each option adds a CheckBox and then a divider, so 3 options give 6
                            // children. The divider is attached directly through the attach flag.
                            for (option in options) {
                                (inflater.inflate(R.layout.item_order_review_option, binding.llOrderReviewOptions, false) as CheckBox).apply {
                                    text = option.name
                                    isChecked = option.selected
                                    setOnCheckedChangeListener(TipCheckedChangeListener(fragment, option))
                                }.let(binding.llOrderReviewOptions::addView)

                                inflater.inflate(R.layout.item_order_review_option_divider, binding.llOrderReviewOptions, true)
                            }
                        } else {
                            // Options are matched to views by position, which relies on the
                            // children being in the same order as options.
                            binding.llOrderReviewOptions.children.filter(CheckBoxFilter).forEachIndexed { index, view ->
                                (view as CheckBox).apply {
                                    text = options[index].name
                                    isChecked = options[index].selected
                                }
                            }
                        }
                    } else {
                        // Clearing leaves zero checkboxes, so the next non-empty option list
                        // always rebuilds.
                        binding.llOrderReviewOptions.removeAllViews()

                        binding.tvOrderReviewOptionsHeadline.setGone()
                        binding.llOrderReviewOptions.setGone()
                    }
                }
            }

            // Set on every emission, Empty included. It is true only for a high-rated
            // ReceiverReview.
            fragment.commentEdited = value is ReceiverReviewState.ReceiverReview && value.review.isHighRating()
        }
    }
}
