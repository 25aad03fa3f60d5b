/*
 * Shows a supplier's feedback as a paged list. onCreate hands the supplier from the navigation
 * arguments to SupplierFeedbackViewModel. onBindingCreated makes the toolbar the action bar and,
 * only when a supplier was passed, sets up the list, the error view and the first load. The view
 * model's state is collected into the adapter. loadListData restarts from page 1 while the list is
 * nearly empty, and ScrollListener calls load once the end of the list is reached while scrolling
 * forward. The home item, the toolbar arrow and the back button all call navigateUp.
 */
package ua.obdavo.app.ui.obnovik.feedback

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import adapter.ItemAdapter
import adapter.ItemHolder
import app.binding.PromoBlockDeliveryBinding
import app.binding.ListToolbarBinding4
import feedbackmodel.SupplierFeedbackViewModel
import feedbackscreen.SupplierFeedbackFragmentArgs
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.search.createItemAdapter
import ua.obdavo.app.R
import app.ui.disableTemporarily
import androidx.viewbinding.ViewBindings

class SupplierFeedbackFragment : BaseBindingFragment<ListToolbarBinding4>(
    layoutId = R.layout.fragment_supplier_feedback
) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: SupplierFeedbackViewModel by viewModels { factory }
    private val navArgs: SupplierFeedbackFragmentArgs by navArgs()
    /**
     * A fragment field, like lastPosition, so a rebuilt view reattaches the same adapter and its
     * items instead of starting over.
     */
    private var adapter: ItemAdapter<ItemHolder>? = null
    /**
     * First visible position from the previous scroll callback; ScrollListener compares against it
     * to tell forward scrolling from backward.
     */
    private var lastPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without a supplier argument the view model is left as it is, and onBindingCreated skips
        // the list setup as well.
        navArgs.supplier?.let { supplier ->
            viewModel.apply {
                this.supplier = supplier
            }
        }
    }

    /**
     * Detaches the long-lived adapter and the toolbar click listener from the views being
     * destroyed.
     */
    override fun onDestroyView() {
        binding?.recyclerList?.adapter = null
        binding?.toolbar?.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(
        statusBarColorMode = SystemBarStyle.ColorMode.LIGHT,
        navigationBarColorMode = SystemBarStyle.ColorMode.LIGHT
    )

    /**
     * The home item comes from the action bar set up in onBindingCreated and navigates up;
     * returning true marks it as handled, and other items fall back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            navController.navigateUp()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Missing top-level views are tracked in id, and missing children of the full-screen error
     * layout in errorChildId, so the exception names the right view. For example, a layout without
     * tb_supplier_feedback sets id to that id and leaves the lookup block, ending at the final
     * throw.
     */
    override fun createBinding(view: View): ListToolbarBinding4 {
        // Remembers which view was looked up last, for the error message
        var id = R.id.ab_supplier_feedback
        val abSupplierFeedback = ViewBindings.findChildViewById(view, R.id.ab_supplier_feedback) as AppBarLayout?
        run lookup@{
            if (abSupplierFeedback != null) {
                id = R.id.lt_fullscreen_error
                val errorView = ViewBindings.findChildViewById<View>(view, R.id.lt_fullscreen_error)
                if (errorView != null) {
                    var errorChildId = R.id.btn_full_screen_error_action
                    val button = ViewBindings.findChildViewById(errorView, R.id.btn_full_screen_error_action) as MaterialButton?
                    if (button != null) {
                        errorChildId = R.id.iv_full_screen_error_image
                        val image = ViewBindings.findChildViewById(errorView, R.id.iv_full_screen_error_image) as ImageView?
                        if (image != null) {
                            errorChildId = R.id.tv_full_screen_error_title
                            val title = ViewBindings.findChildViewById(errorView, R.id.tv_full_screen_error_title) as TextView?
                            if (title != null) {
                                // The error layout's root must be a NestedScrollView, and the
                                // fragment's root a LinearLayout below; other types make these
                                // casts throw.
                                val ltFullscreenError = PromoBlockDeliveryBinding(errorView as NestedScrollView, button, image, title)
                                val rvSupplierFeedback = ViewBindings.findChildViewById(view, R.id.rv_supplier_feedback) as RecyclerView?
                                if (rvSupplierFeedback != null) {
                                    val toolbar = ViewBindings.findChildViewById(view, R.id.tb_supplier_feedback) as Toolbar?
                                    if (toolbar != null) {
                                        return ListToolbarBinding4(
                                            view as LinearLayout,
                                            abSupplierFeedback,
                                            ltFullscreenError,
                                            rvSupplierFeedback,
                                            toolbar
                                        )
                                    }
                                    id = R.id.tb_supplier_feedback
                                    return@lookup
                                }
                                id = R.id.rv_supplier_feedback
                                return@lookup
                            }
                        }
                    }
                    val resourceName = errorView.resources.getResourceName(errorChildId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(
        binding: ListToolbarBinding4,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setHomeButtonEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        if (navArgs.supplier != null) {
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerList.run {
                setLayoutManager(layoutManager)
                recycledViewPool.setMaxRecycledViews(-1, 1)
                if (this@SupplierFeedbackFragment.adapter == null) {
                    this@SupplierFeedbackFragment.adapter = createItemAdapter(true)
                }
                setAdapter(this@SupplierFeedbackFragment.adapter)
                // The listener holds the fragment only weakly, so a listener left on the list does
                // not keep a destroyed fragment reachable.
                addOnScrollListener(ScrollListener(this@SupplierFeedbackFragment, layoutManager))
            }
            loadListData()

            binding.contentState.run {
                root.disableTemporarily()
                tvFullScreenErrorTitle.text = getString(R.string.home_screen_error_state_title)
                ivFullScreenErrorImage.setImageResource(R.drawable.ic_sad_moon)
                btnFullScreenErrorAction.run {
                    text = getString(R.string.refresh)
                    // Retry goes through loadListData, so it reloads only while the adapter holds
                    // at most one item.
                    setOnClickListener {
                        loadListData()
                    }
                }
            }
        }
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and does not pile up on rebuilds.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigateUp()
        }

        // Collection runs while the view is started; emissions that arrive while adapter is
        // null are skipped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { items ->
                adapter?.setItems(items)
            }
        }

    }

    /**
     * Does nothing when there is no adapter or when the adapter already holds more than one item.
     * Otherwise it resets the view model to page 1, empties its state and fetches that page
     * through launchBlock. For example, with 0 or 1 item a reload starts, and with 2 items the
     * method returns at once.
     */
    private fun loadListData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val mAdapter = adapter ?: return@launch
            if (mAdapter.itemCount > 1) return@launch

            viewModel.apply {
                page = 1
                state.value = emptyList()

                launchBlock {
                    fetchPage()
                }
            }
        }
    }

    private class ScrollListener(
        fragment: SupplierFeedbackFragment,
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        private val fragmentRef = WeakReference(fragment)

        /**
         * The check itemCount - 2 == lastVisible - 1 holds only when lastVisible is itemCount - 1,
         * that is, when the last item is visible. With 20 items and last visible 19, it reads 18
         * == 18; if the first visible position also moved from 12 to 13, load is called.
         * lastPosition is updated on every callback, even when nothing loads.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val fragment = fragmentRef.get() ?: return

            val currentPosition = layoutManager.findFirstVisibleItemPosition()

            if (layoutManager.itemCount - 2 == layoutManager.findLastVisibleItemPosition() - 1 && currentPosition > fragment.lastPosition) {
                fragment.viewModel.load()
            }

            fragment.lastPosition = currentPosition
        }

    }

}
