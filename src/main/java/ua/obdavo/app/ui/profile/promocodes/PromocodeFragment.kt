/*
 * Shows two lists of promo codes, one in recyclerView and one in secondRecyclerView, each fed by
 * its own PromocodesAdapter. onViewCreated sets up the toolbar, back handling, the add button and
 * the scroll listeners. It then starts three coroutines on the view lifecycle scope that collect
 * state, loading visibility and events from PromocodeViewModel. Each collector and listener is
 * built with this fragment as its context. A code passed in the "promocode" argument is added once
 * and then removed from the arguments. createBinding builds the view binding by hand and reports
 * the first required view that is missing.
 */
package ua.obdavo.app.ui.profile.promocodes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.promocodes.PromocodesAdapter
import app.analytics7.ProfileAnalyticsHolder
import app.binding.PromocodesListBinding
import kotlinx.coroutines.launch
import analytics.events2.CartPromocodeAnalytics
import app.ui.extensions.viewLifecycleScope
import androidx.appcompat.app.AppCompatActivity
import screen.BaseBindingFragment
import javax.inject.Inject
import promocodes.addCodeCoroutine
import promocodes.AddPromocodeClickListener
import promocodes.BackPressCallback
import promocodes.LoadingVisibilityCollector
import promocodes.PromocodeEventCollector
import promocodes.PromocodeLoadMoreListener
import promocodes.PromocodeScrollListener
import promocodes.PromocodeStateCollector
import promocodes.PromocodeViewModel
import ua.obdavo.app.R

class PromocodeFragment :
    BaseBindingFragment<PromocodesListBinding>(R.layout.screen_promocode) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factoryProducer returns the lateinit factory, so injection must finish before viewModel
     * is first read. Reading it earlier throws UninitializedPropertyAccessException.
     */
    val viewModel: PromocodeViewModel by viewModels(
        factoryProducer = { factory }
    )

    /**
     * Both adapters are created with the fragment, not with its view, so they outlive
     * onDestroyView. That is why onDestroyView detaches them.
     */
    val activePromosAdapter: PromocodesAdapter = PromocodesAdapter()
    val pastPromosAdapter: PromocodesAdapter = PromocodesAdapter()

    @Inject
    lateinit var openRules: ProfileAnalyticsHolder

    @Inject
    lateinit var openListPromoCodes: CartPromocodeAnalytics

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this flag the fragment's onOptionsItemSelected is never called, and the
        // toolbar's up arrow would not reach handleOnBackPressed.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Nulling the adapters unregisters each RecyclerView from an adapter that lives as long as
        // the fragment. A fragment kept on the back stack then does not keep its destroyed views
        // reachable.
        binding?.recyclerView?.adapter = null
        binding?.secondRecyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is consumed. Returning false for any other item leaves it to the
        // activity or to other fragments.
        return when (item.itemId) {
            android.R.id.home -> {
                handleOnBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated also makes this call, so the first display of the screen logs it from both
        // places, and each later resume logs it again.
        viewModel.logContentUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        openListPromoCodes.logCartClick()
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding?.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. A
            // recreated view therefore registers a fresh callback instead of adding a second one.
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressCallback(true, this)
            )
        }

        binding?.apply {
            addButton.setOnClickListener(AddPromocodeClickListener(
                binding = this,
                fragment = this@PromocodeFragment
            ))
        }

        binding?.recyclerView?.apply {
            adapter = activePromosAdapter
            // The cast assumes the layout gives this RecyclerView a LinearLayoutManager. Any other
            // manager, or none, makes the cast throw here; the same holds for the second list
            // below.
            val manager = layoutManager as LinearLayoutManager
            this.addOnScrollListener(
                PromocodeScrollListener(
                    recyclerView = this,
                    manager = manager,
                    fragment = this@PromocodeFragment
                )
            )
        }

        binding?.secondRecyclerView?.apply {
            adapter = pastPromosAdapter
            val manager = layoutManager as LinearLayoutManager
            this.addOnScrollListener(
                PromocodeLoadMoreListener(
                    recyclerView = this,
                    manager = manager,
                    fragment = this@PromocodeFragment
                )
            )
        }

        // Each collection gets its own launch so the three run side by side. If one of them
        // suspends for the life of its stream, putting them in a single coroutine would keep the
        // later ones from ever starting.
        viewLifecycleScope.launch { PromocodeStateCollector(this@PromocodeFragment).collectState() }

        viewLifecycleScope.launch { LoadingVisibilityCollector(this@PromocodeFragment).collectLoading() }

        viewLifecycleScope.launch { PromocodeEventCollector(this@PromocodeFragment).collectEvents() }

        viewModel.logContentUpdate()

        // requireArguments throws IllegalStateException if the fragment has no arguments, so this
        // screen must always be opened with a Bundle, even one without the "promocode" key.
        requireArguments().getString("promocode")?.let { promocode ->
            if (promocode.isNotBlank()) {
                // A blank value skips this block and stays in the arguments. Only a non-blank code
                // is applied and then cleared.
                logger.withTag(TAG)
                    .warn("promocode handled , KEY_PROMOCODE = $promocode")
                viewModel.launchBlock(
                    block = { viewModel.addCodeCoroutine(promocode) }
                )
                // Clearing the fragment's own arguments Bundle stops the same code from being
                // added again when the view is recreated, for example after returning from the
                // back stack. The clear drops every argument, not only "promocode".
                requireArguments().clear()
            }
        }
    }

    /**
     * id is moved to each view just before that view is looked up, so the failure path names the
     * first lookup that returned null. For example, if empty and empty_text are found but lines is
     * not, id holds R.id.lines and the exception reports that resource name.
     */
    override fun createBinding(view: View): PromocodesListBinding {
        // Id of the view being looked up, reported if it is missing
        var id = R.id.empty
        val empty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.empty)
        if (empty != null) {
            id = R.id.empty_text
            val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_text)
            if (emptyText != null) {
                id = R.id.lines
                val lines = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.lines)
                if (lines != null) {
                    id = R.id.ll_promotional_rules_container
                    val llPromotionalRulesContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(
                        view,
                        R.id.ll_promotional_rules_container
                    )
                    if (llPromotionalRulesContainer != null) {
                        id = R.id.promocode_fab
                        val promocodeFab = ViewBindings.findChildViewById<FloatingActionButton>(
                            view,
                            R.id.promocode_fab
                        )
                        if (promocodeFab != null) {
                            id = R.id.rvActivePromos
                            val rvActivePromos = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvActivePromos)
                            if (rvActivePromos != null) {
                                id = R.id.rvPastPromos
                                val rvPastPromos = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPastPromos)
                                if (rvPastPromos != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        id = R.id.tvActivePromos
                                        val tvActivePromos = ViewBindings.findChildViewById<TextView>(view, R.id.tvActivePromos)
                                        if (tvActivePromos != null) {
                                            id = R.id.tvPastPromos
                                            val tvPastPromos = ViewBindings.findChildViewById<TextView>(view, R.id.tvPastPromos)
                                            if (tvPastPromos != null) {
                                                id = R.id.tv_promotional_rules_amount
                                                val tvPromotionalRulesAmount = ViewBindings.findChildViewById<TextView>(
                                                    view,
                                                    R.id.tv_promotional_rules_amount
                                                )
                                                if (tvPromotionalRulesAmount != null) {
                                                    // The root is cast only after every child is found.
                                                    // A root that is not a CoordinatorLayout therefore
                                                    // fails with ClassCastException, not with the
                                                    // missing-view exception.
                                                    return PromocodesListBinding(
                                                        view as CoordinatorLayout,
                                                        empty,
                                                        emptyText,
                                                        lines,
                                                        llPromotionalRulesContainer,
                                                        promocodeFab,
                                                        rvActivePromos,
                                                        rvPastPromos,
                                                        toolbar,
                                                        tvActivePromos,
                                                        tvPastPromos,
                                                        tvPromotionalRulesAmount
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Back always returns to profileFragment, whatever screen came before this one. It pops back
     * to it when it is on the back stack, and otherwise navigates to it with no arguments.
     */
    fun handleOnBackPressed() {
        logger.withTag(TAG).warn("handleOnBackPressed")
        // With inclusive set to false, profileFragment stays on the stack and becomes the visible
        // destination once everything above it is popped.
        if (!navController.popBackStack(R.id.profileFragment, false)) {
            navController.navigate(R.id.profileFragment, null, null)
        }
    }

    fun animateRotation(
        view: View,
        rotation: Float,
        duration: Long,
        onAnimationFinish: () -> Unit
    ) {
        // rotation sets an absolute angle, not an increment, so rotating to 180f from 180f changes
        // nothing on screen. view.animate() returns the view's shared animator, so this listener
        // stays attached for later animations of the same view until another setListener call
        // replaces it.
        view.animate()
            .setDuration(duration)
            .setListener(
                RotationEndListener(onAnimationFinish)
            )
            .rotation(rotation)
            .start()
    }
}

/**
 * Wraps a plain Kotlin function as an animator listener and calls it when the animation ends.
 */
private class RotationEndListener(
    private val onAnimationFinish: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        onAnimationFinish()
    }
}
