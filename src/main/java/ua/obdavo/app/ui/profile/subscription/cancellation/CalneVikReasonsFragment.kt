/*
 * Shows a list of cancellation reasons and turns the user's choices into intents for
 * CancellationReasonsStore. onBindingCreated wires the back handler, both buttons and a composite
 * renderer that receives each state the store emits. States reach the renderers through
 * eventHandler, which is set before collection starts and cleared in onDestroyView, so a state
 * that arrives after the view is gone is dropped. Any label from the store pops the back stack.
 */
package ua.obdavo.app.ui.profile.subscription.cancellation

import adapter.ItemHolder
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentSubCancellationReasonsBinding
import app.cancellation.CancellationIntent
import app.cancellation.CancellationScreenState
import app.mvi.collectLabels
import app.mvi.collectState
import app.mvi.contract.ScreenContract
import app.ui.search.ItemAdapterFactory
import com.google.android.material.button.MaterialButton
import consumer.ModelConsumer
import insets.applyInsetsPadding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import app.ui.layout.ToolbarState as ReasonsMapper
import reason.ReasonUI as ReasonUi
import screen.BaseBindingFragment
import screen.SystemBarStyle
import calnevik.BackPressedHandler
import calnevik.CancelClickListener
import calnevik.CancellationReasonsRenderer
import calnevik.CancellationReasonsStore
import calnevik.CompositeRenderer
import calnevik.ContentVisibilityRenderer
import calnevik.ErrorAlertRenderer
import calnevik.NeverMindClickListener
import calnevik.SendButtonRenderer
import calnevik.CalneVikReasonsFragmentArgs
import ua.obdavo.app.R

class CalneVikReasonsFragment :
    BaseBindingFragment<FragmentSubCancellationReasonsBinding>(R.layout.fragment_sub_cancellation_reasons),
    ScreenContract {
    @Inject
    lateinit var reasonsMapper: ReasonsMapper

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Nullable so that an accept call made after onDestroyView does nothing instead of touching a
     * destroyed binding.
     */
    var eventHandler: ModelConsumer<in CancellationScreenState>? = null
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches the
     * list from it.
     */
    val reasonsAdapter =
        ItemAdapterFactory.create<ItemHolder>(withDiffUtils = true)

    /**
     * Resolved lazily through the injected factory, so it must not be read before injection has
     * filled factory.
     */
    val viewModel by viewModels<CancellationReasonsStore> { factory }
    val args by navArgs<CalneVikReasonsFragmentArgs>()

    /**
     * Uses the fragment's lifecycleScope, which lasts longer than any one view.
     */
    override val scope: CoroutineScope
        get() = lifecycleScope

    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView be released while reasonsAdapter stays
        // alive with the fragment.
        binding?.reasonsList?.adapter = null
        super.onDestroyView()
        eventHandler = null
    }

    override fun createSystemBarStyle() = SystemBarStyle(
        lightStatusBar = true,
        statusBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
        navigationBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
    )

    /**
     * Each step stores the id it is about to look up, so when a lookup returns null the exception
     * names that view; for example, a missing btn_send leaves id equal to R.id.btn_send.
     */
    override fun createBinding(view: View): FragmentSubCancellationReasonsBinding {
        var id = R.id.btn_never_mind
        val btnNeverMind = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_never_mind)
        if (btnNeverMind != null) {
            id = R.id.btn_send
            val btnSend = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_send)
            if (btnSend != null) {
                id = R.id.progress_bar_view
                val progressBarView = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar_view)
                if (progressBarView != null) {
                    id = R.id.reasons_list
                    val reasonsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.reasons_list)
                    if (reasonsList != null) {
                        return FragmentSubCancellationReasonsBinding(
                            view as ConstraintLayout,
                            btnNeverMind,
                            btnSend,
                            progressBarView,
                            reasonsList,
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(
        binding: FragmentSubCancellationReasonsBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        binding.reasonsList.adapter = reasonsAdapter
        // Registered with viewLifecycleOwner, so the callback is removed with the view and a
        // recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressed = BackPressedHandler(this))

        binding.root.applyInsetsPadding(top = true, bottom = true)
        with(binding.reasonsList) {
            adapter = reasonsAdapter
            // With no animator, list updates are applied without item animations.
            itemAnimator = null
        }

        binding.btnSend.setOnClickListener(CancelClickListener(this))
        binding.btnNeverMind.setOnClickListener(NeverMindClickListener(this))

        val compositeConsumer = CompositeRenderer().apply {
            consumers.add(
                CancellationReasonsRenderer(
                    reasonsMapper,
                    this@CalneVikReasonsFragment
                )
            )
            consumers.add(ErrorAlertRenderer(this@CalneVikReasonsFragment))
            consumers.add(SendButtonRenderer(this@CalneVikReasonsFragment, binding))
            consumers.add(ContentVisibilityRenderer(this@CalneVikReasonsFragment, binding))
        }

        // Assigned before collectState so the first emitted state reaches the renderers.
        eventHandler = compositeConsumer

        collectState(viewModel) { state -> eventHandler?.accept(state) }
        // The label's value is ignored; any label closes this screen.
        collectLabels(viewModel) { findNavController().popBackStack() }
        // Sent only after both collectors are started, so the states that loading produces are
        // observed.
        viewModel.dispatchIntent(CancellationIntent.Load)
    }

    /**
     * Turns a reason chosen in the list into a SelectReason intent; the store decides the new
     * selection.
     */
    override fun setListener(reason: ReasonUi) {
        viewModel.dispatchIntent(CancellationIntent.SelectReason(reason))
    }

    /**
     * Sends the typed text as the custom reason through UpdateCustomReason.
     */
    override fun showMessage(text: String) {
        viewModel.dispatchIntent(CancellationIntent.UpdateCustomReason(text))
    }
}
