/*
 * Shows one modifier as a list row picked with a radio button or a counter, depending on the
 * ModifierState held in item. bind and the helper methods do nothing while item is null, so it
 * must be set before the row is bound. From the state, bind picks the enabled look, whether the
 * radio or the counter is visible, and which click handlers to attach, then fills in the title and
 * the discounted price. onItemClicked, bindCounter and updateCount change the row later: they
 * report additions and removals to titleFormatter, swap the radio and the counter, and refresh the
 * count. unbind detaches every handler bind may attach.
 */
package app.supplier.modifiers

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.CounterItemBinding
import formatting.format
import app.modifiers.ModifierItemList
import app.promotion.ItemPromotion
import app.state2.ModifierState
import app.ui2.getColor as getColorCompat
import cart.modifier.Modifier
import com.selronix.model.CurrencyAmount
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import pricing.ItemPrice
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.CounterView

/**
 * Passes modifier.id to Groupie as the item id, so rows for the same modifier are treated as the
 * same item across list updates.
 */
class MultipleChoiceItem(
    val modifier: Modifier,
    val titleFormatter: ModifierItemList,
    promotion: ItemPromotion?
): BindableItem<CounterItemBinding>(modifier.id) {

    companion object {
        /**
         * A count of zero means the modifier is not picked; the radio is shown only in that case
         * or for single modifiers.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Clears the root click handler first, so further row taps do nothing until bindCounter
         * restores it at a count of zero. When locked, it only unchecks the radio. Otherwise it
         * reports the addition, swaps the radio for the counter, and shows the count the state
         * already holds; the state itself is not changed here.
         */
        fun onItemClicked(choice: MultipleChoiceItem, binding: CounterItemBinding) {
            choice.item?.let {
                binding.root.setOnClickListener(null)
                when (it.modifierLocked) {
                    true -> binding.rbItemSupplierItemsMultipleChoice.isChecked = false
                    else -> {
                        choice.titleFormatter.onItemAdded(choice.modifier)
                        binding.rbItemSupplierItemsMultipleChoice.visibility = View.GONE
                        binding.counter.visibility = View.VISIBLE
                        binding.counter.setCount(it.numberOfModifiers)
                    }
                }
            }
        }
    }

    /**
     * Selection state for this modifier, read on every bind and by the helpers below.
     */
    var item: ModifierState? = null

    /**
     * Built once from the constructor values, so titleFormatter.hasLimit is read only at
     * construction time.
     */
    val amountProvider = ItemPrice(modifier, titleFormatter.hasLimit, promotion)

    /**
     * Clears the root, radio and counter handlers so a recycled view no longer calls back into
     * this item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<CounterItemBinding>) {
        super.unbind(viewHolder)
        val binding = viewHolder.binding
        binding.root.setOnClickListener(null)
        binding.rbItemSupplierItemsMultipleChoice.setOnClickListener(null)
        binding.rbItemSupplierItemsMultipleChoice.setOnCheckedChangeListener(null)
        binding.counter.onIncrementListener = null
        binding.counter.onDecrementListener = null
    }

    override fun bind(viewBinding: CounterItemBinding, position: Int) {
        val binding = viewBinding
        item?.let {
            // The greyed, disabled look applies only when the modifier is locked and its count is
            // zero. For example, a locked modifier with a count of 2 takes the else branch and
            // keeps a clickable increment and black text.
            when (it.modifierLocked && it.numberOfModifiers == DEFAULT_VALUE) {
                true -> binding.counter.setIncrementClickable(false).also {
                    binding.rbItemSupplierItemsMultipleChoice.isEnabled = false
                    binding.root.isEnabled = false

                    binding.tvItemSupplierItemsMultipleChoiceTitle.setTextColor(getColorCompat(binding.tvItemSupplierItemsMultipleChoiceTitle.context, R.color.gray_c7))
                    binding.tvItemSupplierItemsMultipleChoicePrice.setTextColor(getColorCompat(binding.tvItemSupplierItemsMultipleChoicePrice.context, R.color.gray_c7))
                }
                else -> binding.counter.setIncrementClickable(true).also {
                    binding.rbItemSupplierItemsMultipleChoice.isEnabled = true
                    binding.root.isEnabled = true
                    binding.tvItemSupplierItemsMultipleChoiceTitle.setTextColor(getColorCompat(binding.tvItemSupplierItemsMultipleChoiceTitle.context, R.color.black_33))
                    binding.tvItemSupplierItemsMultipleChoicePrice.setTextColor(getColorCompat(binding.tvItemSupplierItemsMultipleChoicePrice.context, R.color.black_33))
                }
            }
            // A count below zero matches neither branch and leaves visibility, checked state and
            // count as the previous bind left them. For example, count 3 and not single hides the
            // radio and shows the counter at 3.
            item?.let { state ->
                when {
                    state.numberOfModifiers > DEFAULT_VALUE -> {
                        binding.rbItemSupplierItemsMultipleChoice.isChecked = true
                        binding.rbItemSupplierItemsMultipleChoice.visibility = if (state.isSingleModifier) View.VISIBLE else View.GONE
                        binding.counter.visibility = if (state.isSingleModifier) View.GONE else View.VISIBLE
                        binding.counter.setCount(state.numberOfModifiers)
                    }
                    state.numberOfModifiers == DEFAULT_VALUE -> {
                        binding.rbItemSupplierItemsMultipleChoice.isChecked = false
                        binding.rbItemSupplierItemsMultipleChoice.visibility = View.VISIBLE
                        binding.counter.visibility = View.GONE
                        binding.counter.setCount(state.numberOfModifiers)
                    }
                }
            }
            val listener = RadioListenersBinding(this, binding)
            // Single modifiers get only a root handler wrapping the radio. Otherwise the root, the
            // radio and the counter's increment and decrement each get a handler built from this
            // item and the binding.
            when (it.isSingleModifier) {
                true -> binding.root.setOnClickListener(
                    RadioButtonClickListener(
                        listener,
                        binding.rbItemSupplierItemsMultipleChoice
                    )
                )
                else -> {
                    binding.root.setOnClickListener(SchemeClickListener(this,binding))
                    binding.rbItemSupplierItemsMultipleChoice.setOnClickListener(SchemeActionClickListener(this, binding))
                    binding.counter.onIncrementListener = SelectItemAction(this, binding)
                    binding.counter.onDecrementListener = DeselectItemAction(this, binding)
                }
            }

            // The title is produced by titleFormatter with the row's context.
            val title = titleFormatter.describe(binding.root.context, modifier)
            // Only positive totals are shown; otherwise the price stays empty
            val amount = amountProvider.getDiscountedTotal().let { 
                if (it > CurrencyAmount.XXX_ZERO) {
                    it
                } else {
                    null
                }
            }
            // A null amount becomes an empty string, which clears any price left by an earlier
            // bind of this view.
            var priceString = amount?.format(binding.root.context) ?: ""
            binding.tvItemSupplierItemsMultipleChoiceTitle.text = title
            binding.tvItemSupplierItemsMultipleChoicePrice.text = priceString
        }
    }

    /**
     * Looks up the five child views by ID and throws a NullPointerException naming the resource
     * when any is absent. The root must be a ConstraintLayout, or the cast throws
     * ClassCastException. The argument order must match CounterItemBinding's constructor.
     */
    override fun initializeViewBinding(view: View): CounterItemBinding {
        val counter = ViewBindings.findChildViewById<CounterView>(view, R.id.counter) ?: run {
            val missingId = view.resources.getResourceName(R.id.counter)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val flItemSupplier = R.id.fl_item_supplier_items_multiple_choice_container
        val containerId = ViewBindings.findChildViewById<FrameLayout>(view, flItemSupplier) ?: run {
            val missingId = view.resources.getResourceName(flItemSupplier)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val rbItemSupplierItems = R.id.rb_item_supplier_items_multiple_choice
        val radioButton  = ViewBindings.findChildViewById<AppCompatRadioButton>(view, rbItemSupplierItems) ?: run {
            val missingId = view.resources.getResourceName(rbItemSupplierItems)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tvItemSupplierItems = R.id.tv_item_supplier_items_multiple_choice_price
        val multiChoiceItem = ViewBindings.findChildViewById<AppCompatTextView>(view, tvItemSupplierItems) ?: run {
            val missingId = view.resources.getResourceName(tvItemSupplierItems)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tvItemSupplierItemsTitle = R.id.tv_item_supplier_items_multiple_choice_title
        val itemTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, tvItemSupplierItemsTitle) ?: run {
            val missingId = view.resources.getResourceName(tvItemSupplierItemsTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return CounterItemBinding(
            view as ConstraintLayout,
            counter,
            containerId,
            radioButton,
            multiChoiceItem,
            itemTitle
        )
    }

    /**
     * This layout must contain every ID looked up in initializeViewBinding.
     */
    override fun getLayout(): Int {
        return R.layout.item_supplier_items_multiple_choice
    }

    /**
     * Always reports a removal first, then reads numberOfModifiers as it stands; this method does
     * not change it. Above zero, only the counter's number is refreshed. At zero, the radio comes
     * back unchecked, the counter is hidden, and row taps go to onItemClicked again.
     */
    fun bindCounter(binding: CounterItemBinding) {
        item?.let {
            titleFormatter.onItemRemoved(modifier)
            when (it.numberOfModifiers > DEFAULT_VALUE) {
                true -> {
                    binding.counter.setCount(it.numberOfModifiers)
                }
                else -> {
                    binding.root.setOnClickListener { onItemClicked(this, binding) }
                    binding.rbItemSupplierItemsMultipleChoice.isChecked = false
                    binding.rbItemSupplierItemsMultipleChoice.visibility = View.VISIBLE
                    binding.counter.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A locked state neither reports an addition nor refreshes the counter.
     */
    fun updateCount(binding: CounterItemBinding) {
        item?.let {
            when (it.modifierLocked) {
                true -> {
                    // locked modifiers keep their count
                }
                else -> {
                    titleFormatter.onItemAdded(modifier)
                    binding.counter.setCount(it.numberOfModifiers)
                }
            }
        }
    }
}
