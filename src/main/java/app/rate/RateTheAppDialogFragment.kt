/*
 * Shows a bottom sheet that asks the user to rate the app with five icons or put it off. When the
 * view is created, it logs a view event and stores the current time as the rate dialog date. It
 * then sets click listeners that emit actions on the view model's shared flow. The fragment
 * collects that flow while started and records the last action. It dismisses on Close, shows a
 * snackbar and then dismisses on Thanks, and requests a Play review flow on Review, which
 * ReviewFlowListener finishes.
 */
package app.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.StatusIconsBinding
import app.menu.Event
import app.ui.dialog.ViewBindingBottomSheet
import app.ui.extensions.viewLifecycleScope
import app.ui.insets.applyInsets
import app.snackbar.SuccessSnackbar
import com.google.android.play.core.review.ReviewManagerFactory
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collect
import ua.obdavo.app.R

class RateTheAppDialogFragment :
    ViewBindingBottomSheet<StatusIconsBinding>(R.layout.dialog_rate_the_app) {
    /**
     * The viewModels delegate reads this lazily on first use of viewModel, so it must be set
     * before onViewCreated runs.
     */
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: RateTheAppViewModel by viewModels { factory }

    override fun createBinding(view: View) = StatusIconsBinding.bind(view)
    private var lastAction: RateAction? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal with no action yet (null) or after CloseAction is logged as a postpone, while
        // Review and Thanks are not.
        if (lastAction != ReviewAction && lastAction != ThanksAction) {
            viewModel.analyticsRateTheAppUseCase.analytics.onResult(
                Event("click_user_review_postpone", emptyMap())
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startTime = LocalDateTime.now()
        viewModel.analyticsRateTheAppUseCase.analytics.onResult(Event("view_user_review_ask", emptyMap()))
        viewModel.rateTheAppUseCase.appCache.setRateDialogDate(startTime)
        binding?.run {
            root.applyInsets(bottom = true, ime = true)
            button.setOnClickListener(ShowLaterClickListener(viewModel))
            // Icon index 0–4 maps to rating 1–5, so icon3 gives rating 3.
            listOf(icon1, icon2, icon3, icon4, icon5).forEachIndexed { index, iv ->
                iv.setOnClickListener(RatingClickListener(index, viewModel))
            }
        }
        viewLifecycleScope.launchWhenStarted {
            viewModel.actions.collect {
                lastAction = it
                when (it) {
                    CloseAction -> {
                        dismissDialog()
                    }

                    ThanksAction -> {
                        SuccessSnackbar.showSuccessResource(
                            requireActivity().window.decorView.rootView,
                            R.string.rate_app_toast_title
                        ).show()
                        dismissDialog()
                    }

                    ReviewAction -> {
                        val manager = ReviewManagerFactory.create(requireContext())
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener(
                            ReviewFlowListener(this@RateTheAppDialogFragment, manager)
                        )
                    }
                }
            }
        }
    }
}
