/*
 * Shows a bottom options dialog with three delivery-time choices and turns the chosen one into a
 * delivery time applied through the view model. ASAP is applied at once. The today and tomorrow
 * choices hide this dialog, open a time picker and apply the picked instant when the picker
 * reports back under its request key. The view model's uiState drives a loader and the outcome:
 * success posts the delivery time as a fragment result and closes the dialog, while each error
 * kind shows an alert. That alert's answer goes to a separate FragmentResultListener registered
 * just before the alert is shown, and the day index kept in viewModel.lastKnownId lets the retry
 * listener reopen the picker for the same day.
 */
package app.ui.base2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.RadioGroupBinding
import app.ui.extensions.viewLifecycleScope
import app.ui.optionsdialog.BottomOptionsDialog
import app.ui.optionsdialog.BottomOptionsDialogParams
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import app.ui2.formatTime
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.LocalDateTime
import ua.obdavo.app.R
import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent as DeliveryTimeOptionsState
import ua.obdavo.domain.models.DeliveryTime
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class OrderDeliveryTimeOptionsFragment : BottomOptionsDialog() {

    companion object {
        private val TAG = OrderDeliveryTimeOptionsFragment::class.simpleName

        fun showDialog(manager: FragmentManager, context: Context) {
            val deliveryOptionDialog = OrderDeliveryTimeOptionsFragment()

            // Labels are mapped from DeliveryTimeOption.values(), so list position n is the enum
            // constant that setResult reads back as values()[n]. Because the when is exhaustive,
            // adding a constant needs a label here.
            val options = DeliveryTimeOption.values().map {
                when (it) {
                    DeliveryTimeOption.ASAP -> context.getString(R.string.order_config_as_soon_as_possible)
                    DeliveryTimeOption.ON_SPECIFIC_DATE_TODAY -> context.getString(R.string.dialog_delivery_time_options_option_schedule_today)
                    DeliveryTimeOption.ON_SPECIFIC_DATE_TOMORROW -> context.getString(R.string.dialog_delivery_time_options_option_schedule_tomorrow)
                }
            }.toTypedArray<String?>()

            val bottomOptionsDialogParams = BottomOptionsDialogParams(
                options = options,
                title = context.getString(R.string.delivery_date_point_confirm_title),
                message = null,
                actionBtnText = context.getString(R.string.dialog_button_continue),
            )

            // The params go into the fragment's arguments rather than a field, so they are
            // restored when the fragment is recreated.
            deliveryOptionDialog.arguments = bundleOf(
                "KEY_PARAMS" to bottomOptionsDialogParams
            )
            deliveryOptionDialog.show(manager, TAG)
        }
    }

    /**
     * Declaration order fixes the order of the options list and the index used in setResult.
     */
    enum class DeliveryTimeOption {
        ASAP,
        ON_SPECIFIC_DATE_TODAY,
        ON_SPECIFIC_DATE_TOMORROW
    }

    /**
     * Created on first access with the injected factory, so factory must be set before viewModel
     * is first read.
     */
    val viewModel: OrderDeliveryTimeOptionsViewModel by viewModels {
        factory
    }

    /**
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * position indexes DeliveryTimeOption.values(), so 0 is ASAP, 1 today and 2 tomorrow. A
     * position outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    override fun setResult(position: Int) {
        when (DeliveryTimeOption.values()[position]) {
            DeliveryTimeOption.ASAP -> {
                // hide keeps this dialog fragment and its view model in place, unlike dismiss, so
                // the uiState results of applying the time still reach handleState.
                dialog?.hide()
                viewModel.launchBlock(viewModel.exceptionHandler) {
                    SetDeliveryTimeCoroutine(viewModel, DeliveryTime.Asap).run()
                }
            }

            DeliveryTimeOption.ON_SPECIFIC_DATE_TODAY -> showTimePicker(true)
            DeliveryTimeOption.ON_SPECIFIC_DATE_TOMORROW -> showTimePicker(false)
        }
    }

    /**
     * Registers the picker's result listener before the picker is shown, tied to
     * viewLifecycleOwner so it is dropped with this view. Registering again for the same key
     * replaces the earlier listener.
     */
    fun showTimePicker(isToday: Boolean) {
        parentFragmentManager.setFragmentResultListener(
            "KEY_REQUEST_TIME_SELECTION",
            viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                "KEY_REQUEST_TIME_SELECTION" -> {
                    // A missing value, or one that is not a LocalDateTime, gives null. That is
                    // treated as a cancel and closes this dialog.
                    val pickedTime: LocalDateTime? = result.getSerializable("KEY_RESULT_SELECTED_TIME") as? LocalDateTime
                    if (pickedTime != null) {
                        // The picked local date-time as an instant in the default time zone
                        // (LocalDateTime.toDate moves past a DST gap and takes the earlier instant
                        // on a DST overlap)
                        val scheduledDate = pickedTime.toDate(TimeZone.getDefault())

                        // Date.time is milliseconds since the epoch, the form
                        // DeliveryTime.Selected receives.
                        viewModel.launchBlock(viewModel.exceptionHandler) {
                            SetDeliveryTimeCoroutine(
                                viewModel,
                                DeliveryTime.Selected(scheduledDate.time)
                            ).run()
                        }
                    } else {
                        dismiss()
                    }
                }
            }
        }

        // Day offset: 0 for today and 1 for tomorrow. It is stored so that RetryDialogListener can
        // reopen the picker for the same day, where lastKnownId == 0 means today.
        val selectedDeliveryDay = if (!isToday) 1 else 0
        viewModel.lastKnownId = selectedDeliveryDay
        dialog?.hide()

        // The picker is shown on the same manager the result listener above is registered on.
        TimePickerDialogFragment.newInstance(pickedDeliveryDay = selectedDeliveryDay)
            .show(parentFragmentManager, TimePickerDialogFragment.TAG)
    }

    /**
     * A loader that covers the screen and cannot be cancelled by the user. It is built on first
     * use; being lazy, the first touch in onDestroyView creates it before dismissing it.
     */
    private val loadingDialog: Dialog by lazy {
        val materialLoaderView =
            Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
                setContentView(R.layout.dialog_simple_loader)
                setCancelable(false)
            }

        materialLoaderView
    }

    /**
     * Dismissing before super keeps the loader from outliving the view it covers.
     */
    override fun onDestroyView() {
        // The loader's window belongs to this view's lifetime and is closed with it.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onBindingReady(binding: RadioGroupBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)

        // Collection runs in the view lifecycle scope and only while that lifecycle is at least
        // STARTED. collectLatest hands each new state to handleState.
        viewLifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest(::handleState)
        }
    }

    /**
     * Idle shows the loader, while Applied and every Error hide it first. SupplierNotFound returns
     * early and changes nothing on screen.
     */
    private fun handleState(uiEvent: DeliveryTimeOptionsState) {
        if (uiEvent is DeliveryTimeOptionsState.SupplierNotFound) {
            return
        }

        when (uiEvent) {
            is DeliveryTimeOptionsState.Idle -> {
                loadingDialog.show()
            }
            is DeliveryTimeOptionsState.Applied -> {
                loadingDialog.dismiss()

                // Fragment.setFragmentResult posts to parentFragmentManager, so a listener there
                // for this key receives the chosen delivery time. It is posted before dismiss.
                setFragmentResult(
                    "KEY_REQUEST_DELIVERY_TIME_OPTIONS_DIALOG",
                    bundleOf("KEY_RESULT_CHOSEN_DELIVERY_TIME" to uiEvent.deliveryTime)
                )
                dismiss()
            }
            is DeliveryTimeOptionsState.Error -> {
                loadingDialog.dismiss()
                when (uiEvent) {
                    is DeliveryTimeOptionsState.Error.ScheduledDeliveryTimeTooEarly -> {
                        // Each error branch that expects an answer registers its own listener for
                        // KEY_REQUEST_ALERT_DIALOG before showing the alert. This replaces any
                        // listener left from an earlier error, so the answer reaches the handler
                        // for this error kind.
                        parentFragmentManager.setFragmentResultListener(
                            "KEY_REQUEST_ALERT_DIALOG",
                            viewLifecycleOwner,
                            RetryDialogListener(this)
                        )

                        val title =
                            getString(R.string.choose_another_delivery_time)
                        val message =
                            getString(R.string.dialog_exception_order_time_title)
                        val positiveButtonLabel = getString(R.string.change_time)
                        val negativeButtonLabel = getString(R.string.dialog_button_cancel)

                        // The alert is hosted by parentFragmentManager, the same manager whose
                        // listener for KEY_REQUEST_ALERT_DIALOG was just set.
                        BottomAlertDialogFragment.showDialog(
                            fragmentManager = parentFragmentManager,
                            params = BottomAlertDialogParams(
                                alertTitle = title,
                                alertMessage = message,
                                positiveActionBtnText = positiveButtonLabel,
                                negativeActionBtnText = negativeButtonLabel
                            )
                        )
                    }
                    is DeliveryTimeOptionsState.Error.SupplierClosed -> {
                        // The listener keeps this error state, so its positive branch can reuse
                        // the selected delivery time.
                        parentFragmentManager.setFragmentResultListener(
                            "KEY_REQUEST_ALERT_DIALOG",
                            viewLifecycleOwner,
                            SupplierClosedDialogListener(this, uiEvent)
                        )

                        val title =
                            getString(R.string.cart_restart_handler_supplier_is_inactive_title)
                        val message =
                            if (uiEvent.supplierOpenTime != null) {
                                getString(
                                    R.string.cart_restart_handler_supplier_is_closed_message,
                                    uiEvent.supplier?.title,
                                    formatTime(uiEvent.supplierOpenTime)
                                )
                            } else {
                                getString(
                                    R.string.cart_restart_handler_supplier_is_inactive_message,
                                    uiEvent.supplier?.title
                                )
                            }
                        val positiveButtonLabel =
                            getString(R.string.dialog_button_continue)
                        val negativeButtonLabel = getString(R.string.dialog_button_cancel)

                        BottomAlertDialogFragment.showDialog(
                            fragmentManager = parentFragmentManager,
                            params = BottomAlertDialogParams(
                                alertTitle = title,
                                alertMessage = message,
                                negativeActionBtnText = negativeButtonLabel,
                                positiveActionBtnText = positiveButtonLabel
                            )
                        )
                    }
                    is DeliveryTimeOptionsState.Error.CartItemsBecomeInactive -> {
                        // This alert offers only a positive button, so only the listener's
                        // positive branch acts on it.
                        parentFragmentManager.setFragmentResultListener(
                            "KEY_REQUEST_ALERT_DIALOG",
                            viewLifecycleOwner,
                            InactiveCartItemsListener(this, uiEvent)
                        )

                        val title =
                            getString(R.string.cart_restart_handler_some_items_are_unavailable_title)
                        val message =
                            getString(R.string.cart_restart_handler_some_items_are_unavailable_message)
                        val positiveButtonLabel =
                            getString(R.string.dialog_button_continue)

                        BottomAlertDialogFragment.showDialog(
                            fragmentManager = parentFragmentManager,
                            params = BottomAlertDialogParams(
                                alertTitle = title,
                                alertMessage = message,
                                positiveActionBtnText = positiveButtonLabel
                            )
                        )
                    }

                    is DeliveryTimeOptionsState.Error.UnknownError -> {
                        // No listener is registered here. The alert lives on
                        // parentFragmentManager, so it remains shown after this dialog is
                        // dismissed below.
                        val title =
                            getString(R.string.cart_restart_handler_failure_title)
                        val message =
                            getString(R.string.cart_restart_handler_failure_message)
                        val positiveButtonLabel = getString(R.string.understood)

                        BottomAlertDialogFragment.showDialog(
                            fragmentManager = parentFragmentManager,
                            params = BottomAlertDialogParams(
                                alertTitle = title,
                                alertMessage = message,
                                positiveActionBtnText = positiveButtonLabel
                            )
                        )

                        dismiss()
                    }
                }
            }
            // Handled by the early return above.
            is DeliveryTimeOptionsState.SupplierNotFound -> Unit
        }
    }
}
