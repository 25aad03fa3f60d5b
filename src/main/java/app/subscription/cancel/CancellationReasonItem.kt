package app.subscription.cancel

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.InputFormBinding
import app.mvi.contract.ScreenBinder
import app.mvi.contract.ScreenContract
import android.widget.CompoundButton
import app.ui.items.BaseItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reason.ReasonUI as ReasonUi
import ua.obdavo.app.R

/**
 * One cancellation reason row. The row is checked when selected is true.
 */
class CancellationReasonItem(val selected: Boolean, val reason: ReasonUi) : BaseItem<ViewBinding>(-2, 3), ScreenBinder {
    var listener: ScreenContract? = null
    override fun bind(listener: ScreenContract) {
        this.listener = listener
    }
    /**
     * The cast assumes the new row is also a reason item. "SELECTED" is returned only when the
     * selection flips; any other change returns null.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        return if ((newItem as CancellationReasonItem).selected != selected) "SELECTED" else null
    }
    override fun unbind(holder: GroupieViewHolder<ViewBinding>) {
        super.unbind(holder)
        val binding = holder.binding as InputFormBinding
        // Removes the listener so a reused view does not report check changes to this row.
        binding.rbItem.setOnCheckedChangeListener(null)
        (binding.inputView.tag as? Job)?.cancel()
    }
    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as InputFormBinding
        viewBinding.inputView.visibility = if (isCustomReasonVisible()) View.VISIBLE else View.GONE
        if (isCustomReasonVisible()) viewBinding.inputView.requestFocus()
        // The free-text reason shows a fixed label, and its own text goes into the input field
        // instead.
        viewBinding.rbItem.text = when (reason.id) {
            Long.MAX_VALUE -> viewBinding.root.context.getString(R.string.subscription_cancel_feedback_reason_five)
            else -> reason.text
        }
        if (isCustomReasonVisible()) viewBinding.inputView.setInputText(reason.text)
        // The checked state is set before any new listener is attached, so restoring it does not
        // report a selection.
        viewBinding.rbItem.isChecked = selected
        // A selected row gets no listener, because checking it again has nothing to report.
        if (!selected) viewBinding.rbItem.setOnCheckedChangeListener(ReasonCheckedListener(this))
        // Each state brings new items that rebind the same view, so the collector that the view
        // holds (in its tag) stops before another starts, and at unbind.
        (viewBinding.inputView.tag as? Job)?.cancel()
        listener?.scope?.let { scope ->
            if (isCustomReasonVisible()) {
                // Only text left unchanged for 500 ms reaches showMessage. Collection runs until
                // the view is bound again or unbound, or the listener's scope ends.
                viewBinding.inputView.tag = viewBinding.inputView.inputFlow
                    .debounce(500L)
                    .onEach { listener?.showMessage(it) }
                    .launchIn(scope)
            }
        }
    }
    override fun bind(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        bind(viewBinding, position)
        // A full bind has already run, and the checked state is applied again only when the
        // selection flipped.
        if (!payloads.contains("SELECTED")) return
        viewBinding as InputFormBinding
        viewBinding.rbItem.isChecked = selected
    }
    override fun initializeViewBinding(view: View): ViewBinding = InputFormBinding.bind(view)
    override fun getLayout(): Int = R.layout.item_sub_cancellation_reason
    // The reason with id Long.MAX_VALUE is the free-text one.
    fun isCustomReasonVisible() = selected && reason.id == Long.MAX_VALUE
}

// The row's radio button is the included panel's root.
private val InputFormBinding.rbItem: CompoundButton get() = includedPanel.root as CompoundButton
