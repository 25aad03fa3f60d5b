/*
 * Renders one supplier review as a fixed, non-clickable list row, filling in the comment, reviewer
 * name, star rating and creation date. Each one falls back to a default when the review field is
 * null.
 */
package app.ui.feedback

import android.view.View
import app.menu.Review
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import ua.obdavo.app.R
import ua.obdavo.app.databinding.ItemFeedbackBinding

data class RatingCommentsItem(
    val review: Review
) : BindableItem<ItemFeedbackBinding>() {
    override fun getLayout() = R.layout.item_feedback

    override fun initializeViewBinding(view: View): ItemFeedbackBinding {
        return ItemFeedbackBinding.bind(view)
    }


    override fun bind(binding: ItemFeedbackBinding, position: Int) {
        binding.tvFeedbackComment.text = review.comment ?: ""
        val name = review.user?.firstName ?: ""
        // A missing, empty or whitespace-only first name shows the localized no-name placeholder
        // instead.
        binding.tvCustomerName.text = if (name.isBlank())
            binding.tvCustomerName.context?.getString(R.string.supplier_review_list_reviews_no_name_user)
        else
            name
        binding.rbSupplierFeedback.rating = review.rating ?: 0f
        val dateText = review.createdAt?.let {
            // The date is formatted in UTC as the day, abbreviated month and four-digit year in
            // the device locale. A missing date or a formatting failure leaves the text empty.
            val sdf =
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }

            runCatching {
                sdf.format(it)
            }.getOrDefault("")
        }.orEmpty()
        binding.tvFeedbackDate.text = dateText
    }

    override fun getViewType(): Int = -2

    override fun isClickable(): Boolean = false

    override fun isLongClickable(): Boolean = false
}
