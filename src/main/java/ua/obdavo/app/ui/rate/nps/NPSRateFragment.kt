/*
 * Shows a rating screen with a score picker, an optional comment and submit and later buttons,
 * driven by NpsRateStore. createBinding finds seventeen required child views by hand and fails
 * with the name of the first one that is missing. onBindingCreated attaches click and rating
 * listeners and sends each store state to three binders through one composite consumer. It also
 * pops the back stack on any label and collects retry clicks from the error view while the view is
 * started. The composite is held only by the state collector's closure, not by a field.
 */
package ua.obdavo.app.ui.rate.nps

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.binding.FragmentNpsRateBinding
import app.mvi.collectLabels
import app.mvi.collectState
import app.nps.rate.CompositeModelConsumer
import app.nps.rate.ErrorBinder
import app.nps.rate.RatingChangedHandler
import app.nps.rate.SkipClickListener
import app.nps.rate.SubmitClickListener
import app.nps.rate.collectWhenStarted
import app.nps.rate.NpsRateStore
import app.nps.rate.ProgressBinder
import app.nps.rate.SubmitButtonBinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import screen.BaseBindingFragment
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView

class NPSRateFragment : BaseBindingFragment<FragmentNpsRateBinding>(R.layout.fragment_nps_rate) {

    /**
     * Filled by field injection; it must be set before viewModel is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily from the injected factory and scoped to this fragment, so it survives view
     * recreation while each binding does not.
     */
    val viewModel by viewModels<NpsRateStore> { factory }

    /**
     * Runs a chain of seventeen null-checked lookups. Each step first stores the id it will look
     * for, so when a lookup fails, the code after the chain reports that exact view. For example,
     * if et_comment is absent, the chain stops right after esv_errors was found, with id equal to
     * R.id.et_comment.
     */
    override fun createBinding(view: View): FragmentNpsRateBinding {
        var id = R.id.app_bar_layout
        // findChildViewById searches below the root, so each view may sit at any depth, but the
        // root itself is never matched.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout)
        if (appBarLayout != null) {
            id = R.id.esv_errors
            val esvErrors = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.esv_errors)
            if (esvErrors != null) {
                id = R.id.et_comment
                val etComment = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_comment)
                if (etComment != null) {
                    id = R.id.fm_progress
                    val fmProgress = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fm_progress)
                    if (fmProgress != null) {
                        id = R.id.ll_content_container
                        val llContentContainer =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_content_container)
                        if (llContentContainer != null) {
                            id = R.id.mb_later
                            val mbLater = ViewBindings.findChildViewById<MaterialButton>(view, R.id.mb_later)
                            if (mbLater != null) {
                                id = R.id.mb_submit_review
                                val mbSubmitReview =
                                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.mb_submit_review)
                                if (mbSubmitReview != null) {
                                    id = R.id.pb_payment_cards_loader
                                    val pbPaymentCardsLoader =
                                        ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_payment_cards_loader)
                                    if (pbPaymentCardsLoader != null) {
                                        id = R.id.rv_rating
                                        val rvRating =
                                            ViewBindings.findChildViewById<NPSRatingView>(view, R.id.rv_rating)
                                        // rvRating later receives the rating-change listener in
                                        // onBindingCreated.
                                        if (rvRating != null) {
                                            id = R.id.sv_container
                                            val svContainer =
                                                ViewBindings.findChildViewById<ScrollView>(view, R.id.sv_container)
                                            if (svContainer != null) {
                                                id = R.id.til_comment_container
                                                val tilCommentContainer = ViewBindings.findChildViewById<TextInputLayout>(
                                                    view,
                                                    R.id.til_comment_container
                                                )
                                                if (tilCommentContainer != null) {
                                                    id = R.id.toolbar
                                                    val toolbar =
                                                        ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                                    if (toolbar != null) {
                                                        id = R.id.tv_comment_title
                                                        val tvCommentTitle = ViewBindings.findChildViewById<TextView>(
                                                            view,
                                                            R.id.tv_comment_title
                                                        )
                                                        if (tvCommentTitle != null) {
                                                            id = R.id.tv_description
                                                            val tvDescription = ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.tv_description
                                                            )
                                                            if (tvDescription != null) {
                                                                id = R.id.tv_title
                                                                val tvTitle = ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    R.id.tv_title
                                                                )
                                                                if (tvTitle != null) {
                                                                    id = R.id.tv_title_rate_definitely
                                                                    val tvTitleRateDefinitely =
                                                                        ViewBindings.findChildViewById<TextView>(
                                                                            view,
                                                                            R.id.tv_title_rate_definitely
                                                                        )
                                                                    if (tvTitleRateDefinitely != null) {
                                                                        id = R.id.tv_title_rate_never
                                                                        val tvTitleRateNever =
                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                view,
                                                                                R.id.tv_title_rate_never
                                                                            )
                                                                        if (tvTitleRateNever != null) {
                                                                            // The arguments follow the order of the binding's
                                                                            // constructor. The root is cast to ConstraintLayout,
                                                                            // so a root of another type throws
                                                                            // ClassCastException here rather than the
                                                                            // missing-view error.
                                                                            return FragmentNpsRateBinding(
                                                                                view as ConstraintLayout,
                                                                                appBarLayout,
                                                                                esvErrors,
                                                                                etComment,
                                                                                fmProgress,
                                                                                llContentContainer,
                                                                                mbLater,
                                                                                mbSubmitReview,
                                                                                pbPaymentCardsLoader,
                                                                                rvRating,
                                                                                svContainer,
                                                                                tilCommentContainer,
                                                                                toolbar,
                                                                                tvCommentTitle,
                                                                                tvDescription,
                                                                                tvTitle,
                                                                                tvTitleRateDefinitely,
                                                                                tvTitleRateNever
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns that id into its full
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(
        binding: FragmentNpsRateBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base class runs its own setup before this screen adds its listeners and collectors.
        super.onBindingCreated(binding, view, savedInstanceState)

        // The submit listener is given the binding as well as this fragment; the later and rating
        // listeners get only the fragment.
        binding.mbSubmitReview.setOnClickListener(SubmitClickListener(this, binding))

        binding.mbLater.setOnClickListener(SkipClickListener(this))

        // Rating changes are reported through a handler that holds this fragment.
        binding.rvRating.setChangePositionListener(RatingChangedHandler(this))

        // Built anew for each view and referenced only by the state collector below, so it goes
        // away with that collector and needs no clearing in onDestroyView.
        val compositeConsumer =
            CompositeModelConsumer().apply {
                // Each binder receives only the binding, and all three are fed the same state
                // object on every emission.
                consumers.add(SubmitButtonBinder(binding))
                consumers.add(ProgressBinder(binding))
                consumers.add(ErrorBinder(binding))
            }

        // The label's value is ignored; any label pops this screen off the back stack.
        collectLabels(viewModel) { findNavController().popBackStack() }
        // State goes straight to the local composite, without a nullable field guarding it.
        collectState(viewModel) { state -> compositeConsumer.accept(state) }
        // Read once here, so the collection below follows the error view of this binding only.
        val actionClicks = binding.esvErrors.actionClicks
        // Launched in the view lifecycle scope, so collection pauses while the view is below
        // STARTED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The retry action on the error view sends the repeat intent with the rating and
            // comment as they are now.
            collectWhenStarted(actionClicks, this@NPSRateFragment, binding)
        }
    }

}
