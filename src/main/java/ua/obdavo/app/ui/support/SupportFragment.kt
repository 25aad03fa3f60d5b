/*
 * Shows the support screen: a toolbar, an error view and a RecyclerView whose rows come from an
 * adapter that is kept across view recreations. createBinding finds the layout's child views by
 * ID. onBindingCreated then sets up insets, the toolbar, the list and back handling, and
 * subscribes to the SupportStore's state and labels. Order and FAQ picks from
 * SharePromocodeEvents.Listener, and dismissal, are turned into SupportIntents dispatched to the
 * view model. A refresh intent is sent each time the view is created, after the collectors are
 * registered.
 */
package ua.obdavo.app.ui.support

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.search.ItemAdapterFactory as ItemAdapters
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import databinding.ErrorListBinding
import app.ui.widget.DividerDecorations
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import items.ItemAdapter
import items.ItemHolder
import javax.inject.Inject
import app.mvi.collectLabels
import app.mvi.collectState
import app.inject.SupportIntent
import support.SharePromocodeEvents
import app.ui.support.BackPressHandler
import app.ui.support.HandleLabelFunction
import app.ui.support.HandleStateFunction
import app.ui.support.SupportClickHandler
import app.ui.support.SupportStore
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

class SupportFragment : BaseBindingFragment<ErrorListBinding>(R.layout.fragment_support),
    SharePromocodeEvents.Listener {

    @Inject
    lateinit var sharePromocodeEvents: SharePromocodeEvents

    @Inject
    lateinit var factory : ViewModelProvider.Factory

    /**
     * Created lazily from the injected factory, so factory must be set before viewModel is first
     * read in onBindingCreated or onDismiss.
     */
    val viewModel by viewModels<SupportStore> { factory }

    /**
     * Held by the fragment rather than by the view, so the same adapter and its items survive
     * onDestroyView and are attached again when the view is recreated.
     */
    var adapter: ItemAdapter<ItemHolder>? = null

    override fun createSystemBarStyle() = SystemBarStyle(true)

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from it. Because the adapter field
        // outlives the view, this keeps the adapter from holding on to the destroyed list.
        requireBinding.rvSupportContent.adapter = null
        super.onDestroyView()
    }

    override fun onDismiss() = viewModel.dispatchIntent(SupportIntent.OnBackClick)

    override fun createBinding(view: View): ErrorListBinding {
        // id always holds the last ID looked up, so when a lookup returns null the exception names
        // that view. For example, if appbar_view is found but esv_errors is not, the message
        // reports esv_errors.
        var id = R.id.appbar_view
        val appbarView = ViewBindings.findChildViewById<AppBarLayout>(view, id)
        if (appbarView != null) {
            id = R.id.esv_errors
            val esvErrors = ViewBindings.findChildViewById<ErrorStateView>(view, id)
            if (esvErrors != null) {
                // The root view serves as both the binding root and its llRoot field, which is why
                // it is passed twice below. The cast throws if the layout root is another type.
                val llRoot = view as LinearLayoutCompat
                id = R.id.rv_support_content
                val rvSupportContent = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (rvSupportContent != null) {
                    id = R.id.tb_support
                    val tbSupport = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                    if (tbSupport != null) {
                        return ErrorListBinding(llRoot, appbarView, esvErrors, llRoot, rvSupportContent, tbSupport)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(
        binding: ErrorListBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        binding.llRoot.applyInsetsPadding(bottom = true)

        with(binding.toolbar) {
            title = getString(R.string.profile_details_get_help)
            setNavigationOnClickListener(SupportClickHandler(this@SupportFragment))
        }

        binding.appbarView.applyInsetsPadding(top = true)

        with(binding.rvSupportContent) {
            addItemDecoration(DividerDecorations.createDivider(context, Color.WHITE))
            // The adapter is created only on the first view creation; each later recreation reuses
            // the stored one.
            if (this@SupportFragment.adapter == null) this@SupportFragment.adapter = ItemAdapters.create(true)
            adapter = this@SupportFragment.adapter
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks do not pile up after recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(this),
        )

        collectState(viewModel, block = HandleStateFunction(this))
        collectLabels(viewModel, block = HandleLabelFunction(this))

        // Dispatched after both collectors are registered, so they are already listening when the
        // refresh starts.
        viewModel.dispatchIntent(SupportIntent.OnRefreshClick)
    }

    override fun onOrderSelected(order: Order) = viewModel.dispatchIntent(SupportIntent.OnOrderClick(order))

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onFaqSelected(section: FAQSection) = viewModel.dispatchIntent(SupportIntent.OnFAQSectionClick(section))
}
