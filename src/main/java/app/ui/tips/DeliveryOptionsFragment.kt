/*
 * Shows a bottom sheet with the chosen delivery address and time, binding its views by hand and
 * redrawing them from the view model's state through DeliveryOptionsObserver. Taps on the header
 * or the content report to listener and then close the sheet. factory must be assigned before
 * onBindingReady first touches the view model, and listener is dropped on detach.
 */
package app.ui.tips

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.binding.BottomSheetBinding
import app.ui.dialog.ViewBindingBottomSheet
import insets.applySystemPadding
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.delivery_options.widget.BottomSheetAwareFrameLayout

class DeliveryOptionsFragment :
    ViewBindingBottomSheet<BottomSheetBinding>(R.layout.delivery_options_fragment) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Created lazily on first access using factory, so factory must be set before the view is
     * bound.
     */
    private val viewModel: DeliveryOptionsViewModel by viewModels { factory }

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set by the host; while it is null, taps only dismiss the sheet.
     */
    var listener: DeliveryOptionsListener? = null

    override fun onDetach() {
        // Cleared so the sheet no longer references or calls a host it has left.
        this.listener = null
        super.onDetach()
    }

    override fun createBinding(view: View): BottomSheetBinding {
        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments are positional and must follow BottomSheetBinding's constructor order; the
        // root must be a BottomSheetAwareFrameLayout or the cast throws ClassCastException.
        return BottomSheetBinding(
            view as BottomSheetAwareFrameLayout,
            findRequired<View>(R.id.delivery_options_line),
            findRequired<AppCompatImageView>(R.id.iv_delivery_options_clock),
            findRequired<AppCompatImageView>(R.id.iv_delivery_options_location),
            findRequired<ConstraintLayout>(R.id.lv_delivery_options_place_container),
            findRequired<ConstraintLayout>(R.id.lv_delivery_options_change_time),
            findRequired<AppCompatTextView>(R.id.tv_delivery_options_address_title),
            findRequired<AppCompatImageView>(R.id.tv_delivery_options_change_address),
            findRequired<AppCompatImageView>(R.id.tv_delivery_options_change_time),
            findRequired<AppCompatTextView>(R.id.tv_delivery_options_home),
            findRequired<AppCompatTextView>(R.id.tv_delivery_options_place),
            findRequired<AppCompatTextView>(R.id.tv_delivery_options_scheduled_time),
            findRequired<AppCompatTextView>(R.id.tv_delivery_options_time),
            findRequired<AppCompatTextView>(R.id.tv_delivery_options_time_title),
        )
    }

    override fun onBindingReady(viewBinding: BottomSheetBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(viewBinding, view, savedInstanceState)
        viewModel.logContentUpdate()
        viewBinding.root.applySystemPadding(applyBottom = true, consume = true)

        // Header taps go to onChangeTime and content taps to onChangeAddress; both dismiss the
        // sheet afterwards.
        viewBinding.headerLayout.setOnClickListener(CloseClickListener(this))

        viewBinding.contentLayout.setOnClickListener(ConfirmClickListener(this))

        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, DeliveryOptionsObserver(this, viewBinding))
    }
}
