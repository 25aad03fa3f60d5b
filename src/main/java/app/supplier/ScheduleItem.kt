/*
 * A list item that shows a supplier's weekly opening hours, one text view per day from Monday to
 * Sunday. Each day's working ranges are joined one per line. A missing schedule, a missing day or
 * an empty list shows the localized day-off string instead.
 */
package app.supplier

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.DetailCardBinding
import app.menu.WorkingRange
import app.ui.items.BaseItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class ScheduleItem(
    val supplier: Supplier,
) : BaseItem<ViewBinding>(
    -4,
    1
) {

    override fun getLayout() = R.layout.item_supplier_info_schedule

    @Suppress("UNCHECKED_CAST")
    override fun initializeViewBinding(view: View): ViewBinding {
        return DetailCardBinding.bind(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as DetailCardBinding

        val context = viewBinding.rootView.context

        // The binding's view names do not match days: subtitle is Monday, detail Tuesday, action
        // Wednesday, status Thursday, title Friday, price Saturday and date Sunday.
        viewBinding.subtitleText
            .text = formatSchedule(supplier.schedule?.monday, context)

        viewBinding.detailText
            .text = formatSchedule(supplier.schedule?.tuesday, context)

        viewBinding.actionText
            .text = formatSchedule(supplier.schedule?.wednesday, context)

        viewBinding.statusText
            .text = formatSchedule(supplier.schedule?.thursday, context)

        viewBinding.titleText
            .text = formatSchedule(supplier.schedule?.friday, context)

        viewBinding.priceText
            .text = formatSchedule(supplier.schedule?.saturday, context)

        viewBinding.dateText
            .text = formatSchedule(supplier.schedule?.sunday, context)
    }

    fun formatSchedule(ranges: List<WorkingRange>?, context: Context): String {
        // isNullOrEmpty smart-casts ranges to non-null in the first branch. Example: two ranges
        // whose from and to print as 9:00, 13:00 and 14:00, 18:00 give "9:00 - 13:00\n14:00 -
        // 18:00".
        return if (!ranges.isNullOrEmpty()) {
            ranges.joinToString(separator = "\n", transform = DayRangeFormatter)
        } else {
            context.getString(R.string.supplier_information_schedule_day_off)
        }
    }

    private object DayRangeFormatter: (WorkingRange) -> CharSequence {

        /**
         * Renders one range as from, a spaced hyphen, then to, using each value's string form.
         */
        override fun invoke(range: WorkingRange): CharSequence {
            return "${range.from} - ${range.to}"
        }
    }
}
