/*
 * Shows a supplier's title, average rating and review count as a fixed, non-clickable header row.
 * Null fields fall back to empty text or zero.
 */
package app.ui.feedback

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ua.obdavo.app.R
import ua.obdavo.app.databinding.ItemFeedbackHeaderBinding
import ua.obdavo.domain.models.Supplier

data class RatingHeaderItem(
    val supplier: Supplier
) : BindableItem<ItemFeedbackHeaderBinding>() {
    override fun getLayout() = R.layout.item_feedback_header

    override fun initializeViewBinding(view: View): ItemFeedbackHeaderBinding {
        return ItemFeedbackHeaderBinding.bind(view)
    }

    override fun bind(binding: ItemFeedbackHeaderBinding, position: Int) {
        binding.tvSupplierFeedbackTitle.text = supplier.title ?: ""

        val rating = supplier.rating ?: 0.0
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale. The pattern
        // rounds to one decimal, so 4.36 shows as "4.4" and a missing rating as "0.0".
        binding.tvAvgRating.text = DecimalFormat(
            "0.0", DecimalFormatSymbols(Locale.ROOT)
        ).format(rating)

        val count = supplier.commentCount ?: 0
        binding.tvRatingCount.text = "($count)"
    }

    override fun getViewType(): Int = -1

    override fun isClickable(): Boolean = false

    override fun isLongClickable(): Boolean = false
}
