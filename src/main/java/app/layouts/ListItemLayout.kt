/*
 * Groupie row that shows one of three static layouts chosen by variant. getLayout,
 * initializeViewBinding and bind all switch on the same value, so the inflated layout, the binding
 * class created for it and the cast in bind stay matched; bind does nothing beyond that cast.
 */
package app.layouts

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import app.binding.LinearRootBinding
import app.binding.LinearRootBinding2
import app.binding.PlainRootBinding3
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

/**
 * Static list row: [variant] 0 is a list divider, 1 a notification settings text field,
 * anything else a subscription succeed header.
 */
class ListItemLayout : BindableItem<ViewBinding> {
    val variant: Int

    constructor(id: Long) : super(id) {
        variant = 0
    }

    /**
     * An Int argument selects this constructor: variant 2 gets item id 8 and every other variant
     * gets -1. The Long constructor keeps the given id and always yields variant 0.
     */
    constructor(variant: Int) : super(if (variant != 2) -1L else 8L) {
        this.variant = variant
    }

    /**
     * Variant 1 reports view type -1, while the other variants use their layout resource as the
     * view type.
     */
    override fun getViewType(): Int =
        when (variant) {
            1 -> -1
            else -> getLayout()
        }

    override fun isClickable(): Boolean =
        when (variant) {
            // Dividers are not clickable; the other variants are.
            0 -> false
            else -> true
        }

    override fun bind(
        viewBinding: ViewBinding,
        position: Int,
    ) {
        // Each branch only casts, so a binding of the wrong class for the variant throws
        // ClassCastException.
        when (variant) {
            0 -> {
                viewBinding as PlainRootBinding3
            }

            1 -> {
                viewBinding as LinearRootBinding2
            }

            else -> {
                viewBinding as LinearRootBinding
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return when (variant) {
            0 -> PlainRootBinding3(view)
            // The inflated root must be a LinearLayoutCompat for variant 1 and a LinearLayout for
            // any variant other than 0, or the cast throws.
            1 -> LinearRootBinding2(view as LinearLayoutCompat)
            else -> LinearRootBinding(view as LinearLayout)
        }
    }

    override fun getLayout(): Int =
        when (variant) {
            0 -> R.layout.item_list_divider
            1 -> R.layout.item_notification_settings_text_field
            else -> R.layout.item_subscription_succeed_header
        }
}
