/*
 * Builds a screen whose root is a SwipeRefreshLayout, with an app bar, a toolbar, several buttons
 * and text views, all driven by SharePromoCodeStore. onBindingCreated runs the setup in a fixed
 * order. It registers a back handler, logs an analytics event, configures the app bar and toolbar,
 * and attaches a listener object to three buttons and to the refresh layout. Only after all of
 * that does it start collecting labels and state from the store. Every handler, listener and
 * collector receives this fragment as its only argument. createBinding assembles
 * ToolbarScreenBinding by hand and reports the first required view that is missing.
 */
package ua.obdavo.app.ui.profile.promocodes.share

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.binding.ToolbarScreenBinding
import analytics.cart.CartAnalyticsLogger
import app.ui2.setupToolbar
import app.ui.extensions.requireMainActivity
import screen.BaseBindingFragment
import javax.inject.Inject
import app.mvi.collectLabels
import app.mvi.collectState
import referral.ReferralInstructionProvider
import app.promocodes.share.CloseClickListener
import app.promocodes.share.PromoCodeCopyClickListener
import app.promocodes.share.ReferralInfoClickListener
import app.promocodes.share.ShareBackPressedHandler
import app.promocodes.share.ShareButtonClickListener
import app.promocodes.share.ShareEventsCollector
import app.promocodes.share.SharePromoCodeStore
import app.promocodes.share.ShareRefreshListener
import app.promocodes.share.ShareStateCollector
import ua.obdavo.app.R
import views.configureAppBar

class SharePromoCodeFragment :
    BaseBindingFragment<ToolbarScreenBinding>(R.layout.fragment_share_promo_code) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var referralInstructionProvider: ReferralInstructionProvider

    @Inject
    lateinit var openShareRefPromoCode: CartAnalyticsLogger

    /**
     * viewModel is resolved lazily through factory, so it must not be read before injection has
     * set factory.
     */
    val viewModel: SharePromoCodeStore by viewModels(
        factoryProducer = { factory }
    )

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Passing null makes the activity drop whatever Toolbar it used as its action bar, so the
     * activity no longer refers to a toolbar from this fragment once it is detached.
     */
    override fun onDetach() {
        requireMainActivity().setSupportActionBar(null)
        super.onDetach()
    }

    /**
     * Views are looked up one at a time, in the same scheme the comment on id describes. For
     * example, if appbar is found but btn_copy_promo_code is not, the exception names
     * btn_copy_promo_code.
     */
    override fun createBinding(view: View): ToolbarScreenBinding {
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            id = R.id.btn_copy_promo_code
            val btnCopyPromoCode = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_copy_promo_code)
            if (btnCopyPromoCode != null) {
                id = R.id.btn_learn_more
                val btnLearnMore = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_learn_more)
                if (btnLearnMore != null) {
                    id = R.id.btn_share_promo_code
                    val btnSharePromoCode = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_share_promo_code)
                    if (btnSharePromoCode != null) {
                        id = R.id.fl_container
                        val flContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_container)
                        if (flContainer != null) {
                            id = R.id.iv_referral_icon
                            val ivReferralIcon = ViewBindings.findChildViewById<AppCompatImageView>(
                                view,
                                R.id.iv_referral_icon
                            )
                            if (ivReferralIcon != null) {
                                id = R.id.ll_share_promo_code_container
                                val llSharePromoCodeContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(
                                    view,
                                    R.id.ll_share_promo_code_container
                                )
                                if (llSharePromoCodeContainer != null) {
                                    // The root cast is not tracked in id. A root that is not a
                                    // SwipeRefreshLayout throws ClassCastException here, after the
                                    // seven earlier lookups have succeeded, instead of the
                                    // missing-view exception.
                                    val swipeRefreshLayout = view as SwipeRefreshLayout
                                    id = R.id.tb_share_promo_code
                                    val tbSharePromoCode = ViewBindings.findChildViewById<Toolbar>(view, R.id.tb_share_promo_code)
                                    if (tbSharePromoCode != null) {
                                        id = R.id.tv_promo_code
                                        val tvPromoCode = ViewBindings.findChildViewById<AppCompatTextView>(
                                            view,
                                            R.id.tv_promo_code
                                        )
                                        if (tvPromoCode != null) {
                                            id = R.id.tv_referral
                                            val tvReferral = ViewBindings.findChildViewById<AppCompatTextView>(
                                                view,
                                                R.id.tv_referral
                                            )
                                            if (tvReferral != null) {
                                                id = R.id.tv_referral_description
                                                val tvReferralDescription = ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    R.id.tv_referral_description
                                                )
                                                if (tvReferralDescription != null) {
                                                    id = R.id.tv_referral_title
                                                    val tvReferralTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                                                        view,
                                                        R.id.tv_referral_title
                                                    )
                                                    if (tvReferralTitle != null) {
                                                        // swipeRefreshLayout is passed in two argument
                                                        // positions, once as the binding root and once more
                                                        // as a field. Both therefore refer to the same view
                                                        // object.
                                                        return ToolbarScreenBinding(
                                                            swipeRefreshLayout,
                                                            appbar,
                                                            btnCopyPromoCode,
                                                            btnLearnMore,
                                                            btnSharePromoCode,
                                                            flContainer,
                                                            ivReferralIcon,
                                                            llSharePromoCodeContainer,
                                                            swipeRefreshLayout,
                                                            tbSharePromoCode,
                                                            tvPromoCode,
                                                            tvReferral,
                                                            tvReferralDescription,
                                                            tvReferralTitle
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
        // Reached only when a lookup returned null; id then holds the resource of that missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(
        binding: ToolbarScreenBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // The androidx addCallback extension creates an enabled callback bound to
        // viewLifecycleOwner. It is removed when the view is destroyed, so a recreated view ends
        // up with a single handler.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressed = ShareBackPressedHandler(fragment = this)
        )
        openShareRefPromoCode.logPromoEvent()
        binding.appBarLayout.configureAppBar(
            isSplitThemeEnabled = true
        )
        // The toolbar is reached through requireBinding rather than the binding parameter. Its
        // title comes from a string resource, and PromoCodeCopyClickListener is passed as the
        // listener.
        setupToolbar(
            requireBinding.toolbar,
            toolbarTitle = getString(R.string.profile_details_referral_promo_label),
            listener = PromoCodeCopyClickListener(
                fragment = this
            )
        )

        // Inside apply, this is the binding, so each listener gets the fragment through the
        // qualified this@SharePromoCodeFragment.
        binding.apply {
            actionButton.setOnClickListener(
                ReferralInfoClickListener(
                    fragment = this@SharePromoCodeFragment
                )
            )
            backButton.setOnClickListener(
                ShareButtonClickListener(
                    fragment = this@SharePromoCodeFragment
                )
            )
            forwardButton.setOnClickListener(
                CloseClickListener(
                    fragment = this@SharePromoCodeFragment
                )
            )
            // A pull-to-refresh on secondRefreshLayout goes to ShareRefreshListener, which also
            // receives the fragment.
            secondRefreshLayout.setOnRefreshListener(
                ShareRefreshListener(
                    fragment = this@SharePromoCodeFragment
                )
            )
        }

        // Both collections start only after every listener has been attached, so anything they
        // trigger meets a fully wired screen. ShareEventsCollector takes the labels and
        // ShareStateCollector takes the state of the same store.
        collectLabels(
            viewModel = viewModel,
            block = ShareEventsCollector(this)
        )

        collectState(
            viewModel = viewModel,
            block = ShareStateCollector(this)
        )
    }
}
