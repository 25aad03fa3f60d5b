/*
 * Shows a count between a decrease and an increase button, inflated from widget_counter. Clicks
 * are handled by IncrementClickListener and DecrementClickListener, which receive this view.
 * setCount writes the number and enables each button by range, 0 to 99.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.VariantBinding
import ua.obdavo.app.R
import widgets.DecrementClickListener
import widgets.IncrementClickListener

class CounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs, 0
) {

    internal val binding: VariantBinding

    /**
     * The setter changes both enabled and clickable. setCount and setIncrementClickable change the
     * buttons directly, so this field holds only the last value set here.
     */
    var isIncrementEnabled: Boolean = true
        set(value) {
            field = value
            binding.buttonIncrease.apply {
                isEnabled = value
                isClickable = value
            }
        }

    /** As isIncrementEnabled, for the decrease button. */
    var isDecrementEnabled: Boolean = true
        set(value) {
            field = value
            binding.buttonDecrease.apply {
                isEnabled = value
                isClickable = value
            }
        }
    var ready: Boolean = true

    init {
        // The layout is inflated without attaching and then added, so binding wraps the inflated
        // child rather than this view.
        LayoutInflater.from(context).inflate(R.layout.widget_counter, this, false).also {
            addView(it)
            binding = VariantBinding.bind(it)
        }

        binding.buttonIncrease.setOnClickListener(IncrementClickListener(this))
        binding.buttonDecrease.setOnClickListener(DecrementClickListener(this))
    }

    var onIncrementListener: (() -> Unit)? = null
    var onDecrementListener: (() -> Unit)? = null

    /**
     * For example, 0 disables decrease and enables increase, 99 disables increase, and 50 enables
     * both. Clickable state is not touched.
     */
    fun setCount(count: Int) {
        binding.count.text = "$count"
        binding.buttonIncrease.isEnabled = count < 99
        binding.buttonDecrease.isEnabled = count > 0
    }

    /**
     * Only clickability changes, so the button can still look enabled.
     */
    fun setIncrementClickable(clickable: Boolean) {
        binding.buttonIncrease.isClickable = clickable
    }
}
