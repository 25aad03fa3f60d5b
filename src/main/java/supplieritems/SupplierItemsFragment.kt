/*
 * Shows a full-height bottom sheet where the user picks modifiers for one supplier menu item and
 * then confirms the portion. show() packs the item, supplier and optional attributes into
 * arguments, which onCreate reads to initialise the view model. onBindingReady wires the sheet,
 * the bottom button row and the list, then observes supplierDetailsState. It maps each state off
 * the main thread through the injected mapper into schemes: their items feed the adapter, and
 * their controllers decide whether the button confirms or scrolls to the first unfinished scheme.
 * Check and uncheck callbacks write new copies of selectedItemState, which
 * PortionSelectionObserver watches.
 */
package supplieritems

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.dialog.ViewBindingBottomSheet
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import app.ui.search.ItemAdapterFactory
import app.ui.widget.WeightLimitProgress
import app.ui.extensions.getActionBarHeight
import app.ui.extensions2.dpToPx
import app.promotion.ItemPromotion
import app.order2.ItemsAttributes
import app.order2.ModifiersAttributes
import app.state2.SchemesUIState
import cart.modifier.Modifier
import app.menu.MenuItem2
import mapper.ModifierMapper
import recycler.ItemAdapter
import recycler.ItemHolder
import databinding.HeaderRowBinding
import databinding.SupplierItemsBinding
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierItemsFragment :
    ViewBindingBottomSheet<SupplierItemsBinding>(R.layout.supplier_items_fragment) {

    /**
     * viewModel is created lazily on first access through this factory, so the factory must be set
     * before onCreate first reads viewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Turns the selected item state, item, promotion and schemes into the SchemesUIState kept in
     * modifierSchemes; it runs on Dispatchers.Default inside the supplierDetailsState observer.
     */
    @Inject
    lateinit var selbeRio: ModifierMapper

    internal val viewModel by viewModels<SupplierItemViewModel> { factory }
    /**
     * Passed to the mapper so mapped rows can dismiss the sheet.
     */
    private val closeClickListener = View.OnClickListener { dismiss() }
    /**
     * Bound to the bottom button row in onBindingReady; its commonButton gets the
     * scroll-or-confirm click handler.
     */
    internal val bottomBarHelper = WeightLimitProgress()

    /**
     * Latest mapping result; while it is null, areAllItemsChecked returns false and the button
     * stays disabled.
     */
    private var modifierSchemes: SchemesUIState? = null
    /**
     * Written only by areAllItemsChecked: the index of the first incomplete controller, or -1 when
     * all are complete or there are no schemes; used as the scroll target.
     */
    private var selectedPosition = -1
    /**
     * Kept in the fragment and created only once, so a recreated view reuses the same adapter.
     */
    private var adapter: ItemAdapter<ItemHolder>? = null
    internal var itemsAttributes: ItemsAttributes? = null
    private var itemPromotion: ItemPromotion? = null
    /**
     * Despite its name this holds the smooth scroller, created in onBindingReady and retargeted on
     * each button click.
     */
    private var itemDecoration: RecyclerView.SmoothScroller? = null
    /**
     * Turns modifier check and uncheck callbacks into new copies of selectedItemState; cleared in
     * onDestroyView, after which the supplierDetailsState observer skips mapping.
     */
    private var itemSelectionListener: ItemSelectionListener? = object : ItemSelectionListener {
        override fun notifyChecked(modifier: Modifier, isRequired: Boolean) {
            val currentState = viewModel.selectedItemState.value ?: return
            val modifierAttributes = currentState.itemsAttributes.modifiersAttributes.orEmpty()
                .toMutableList()
            // Each entry with a matching modifier id gets its amount raised by one, for example 2
            // becomes 3; if none match, a new entry with amount 1 is appended.
            var isAdded = false
            modifierAttributes.forEachIndexed { index, attr ->
                if (attr.modifier.id == modifier.id) {
                    modifierAttributes[index] = attr.copy(amount = attr.amount + 1)
                    isAdded = true
                }
            }
            if (!isAdded) {
                // New entries get null as their first argument and take required from the caller.
                modifierAttributes += ModifiersAttributes(
                    null,
                    modifier = modifier,
                    amount = 1,
                    required = isRequired,
                )
            }
            val updatedAttributes =
                currentState.itemsAttributes.copy(modifiersAttributes = modifierAttributes)
            // Assigning a new copy rather than mutating in place is what lets the
            // selectedItemState observer see the change.
            viewModel.selectedItemState.value = currentState.copy(
                itemsAttributes = updatedAttributes
            )
        }

        override fun notifyUnchecked(modifier: Modifier, isRequired: Boolean) {
            val currentState = viewModel.selectedItemState.value ?: return
            val modifierAttributes =
                currentState.itemsAttributes.modifiersAttributes.orEmpty().toMutableList()
            // An entry with amount 3 drops to 2; an entry with amount 1 is removed from the list.
            currentState.itemsAttributes.modifiersAttributes?.forEachIndexed { index, attr ->
                if (attr.modifier.id == modifier.id) {
                    if (attr.amount > 1) {
                        modifierAttributes[index] = attr.copy(
                            amount = attr.amount - 1
                        )
                    } else modifierAttributes.removeAt(index)
                }

            }
            val updatedAttributes =
                currentState.itemsAttributes.copy(modifiersAttributes = modifierAttributes)
            viewModel.selectedItemState.value = currentState.copy(
                itemsAttributes = updatedAttributes
            )
        }
    }

    /**
     * When shown, the dialog finds the Material sheet container by design_bottom_sheet and sets
     * its height to MATCH_PARENT so the sheet fills the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Safe casts yield null for missing or mistyped arguments; init runs only when both item
        // and supplier are present.
        val item =
            requireArguments().getSerializable(KEY_MENU_ITEM) as? MenuItem2
        val supplier = requireArguments().getSerializable(KEY_SUPPLIER) as? Supplier
        itemsAttributes = requireArguments().getSerializable(KEY_ITEMS_ATTRIBUTES) as? ItemsAttributes
        // A promotion stored in the passed attributes takes precedence over the menu item's own.
        itemPromotion = itemsAttributes?.itemPromotion ?: item?.itemPromotion
        if (item != null && supplier != null) {
            viewModel.init(item, itemsAttributes, supplier)
        }

        // Registered under the same key that the age confirmation dialog is shown with below, so
        // its result reaches AlcoholRestrictionsResultListener.
        childFragmentManager.setFragmentResultListener(
            KEY_ALCOHOL_RESTRICTIONS_DIALOG,
            this,
            AlcoholRestrictionsResultListener(this)
        )

        // Collection is suspended while the fragment is below STARTED, so Done and
        // ShowAgeConfirmation events are handled only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    is SupplierItemViewModel.ViewEvent.Done -> dismiss()
                    is SupplierItemViewModel.ViewEvent.ShowAgeConfirmation -> {
                        BottomAlertDialogFragment.showDialog(
                            childFragmentManager,
                            BottomAlertDialogParams(
                                alertTitle = getString(R.string.supplier_item_details_alcohol_alert_title),
                                alertMessage = getString(R.string.supplier_item_details_alcohol_alert_body),
                                positiveActionBtnText = getString(R.string.dialog_button_continue),
                                negativeActionBtnText = getString(R.string.dialog_button_cancel)
                            ),
                            KEY_ALCOHOL_RESTRICTIONS_DIALOG
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        itemSelectionListener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // From API 26 the light navigation bar flag is OR-ed into the existing flags, so flags
        // already set are kept.
        dialog?.window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val flags = it.decorView.systemUiVisibility
                it.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    /**
     * Builds the binding by hand; any missing id throws from findViewByIdOrThrow, and a root that
     * is not a CardView, or a button row that is not a LinearLayoutCompat, fails its cast.
     */
    override fun createBinding(view: View): SupplierItemsBinding {
        val clContainer = view.findViewByIdOrThrow<ConstraintLayout>(R.id.cl_container)
        val recyclerView = view.findViewByIdOrThrow<RecyclerView>(R.id.rv_supplier_item)
        val supplierItemsBtn = view.findViewByIdOrThrow<View>(R.id.supplier_items_btn)
        val headerRowBinding = HeaderRowBinding(
            root = supplierItemsBtn as LinearLayoutCompat,
            commonButtonContainer = supplierItemsBtn.findViewByIdOrThrow(R.id.common_button_container),
            commonButton = supplierItemsBtn.findViewByIdOrThrow(R.id.commonButtonView),
            weightProgress = supplierItemsBtn.findViewByIdOrThrow(R.id.pb_map),
            weightDisplayWeight = supplierItemsBtn.findViewByIdOrThrow(R.id.weight_amount),
            weightDisplayLimit = supplierItemsBtn.findViewByIdOrThrow(R.id.weight_description),
            weightDescriptionContainer = supplierItemsBtn.findViewByIdOrThrow(R.id.weight_description_container)
        )
        return SupplierItemsBinding(
            root = view as CardView,
            clContainer = clContainer,
            rvSupplierItem = recyclerView,
            supplierItemsBtn = headerRowBinding
        )
    }

    override fun onBindingReady(
        binding: SupplierItemsBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingReady(binding, view, savedInstanceState)

        val dialogSheet = dialog as? BottomSheetDialog
        // The sheet cannot be swiped away and opens expanded; peekHeight uses the same height that
        // pads the button row below.
        dialogSheet?.behavior?.apply {
            isHideable = false
            peekHeight = getNavigationBarHeight()
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        val buttonsContainer = binding.supplierItemsBtn.root
        buttonsContainer.setPadding(
            buttonsContainer.paddingLeft,
            buttonsContainer.paddingTop,
            buttonsContainer.paddingRight,
            getNavigationBarHeight()
        )
        bottomBarHelper.bind(binding.supplierItemsBtn.root)
        // areAllItemsChecked runs first because it sets selectedPosition, which becomes the scroll
        // target; with controllers complete, incomplete, incomplete it returns false and the list
        // scrolls to index 1.
        bottomBarHelper.commonButton?.setOnClickListener {
            // Scroll to the first scheme that is not completed yet
            if (!areAllItemsChecked()) {
                (binding.rvSupplierItem.layoutManager as LinearLayoutManager)
                    .startSmoothScroll(itemDecoration?.apply {
                        targetPosition = selectedPosition
                    })
            } else {
                viewModel.selectPortion()
            }
        }

        val sheetEditor = binding.root
        val recyclerView = binding.rvSupplierItem
        // If the sheet is already laid out, the padding is applied now; otherwise every layout
        // change reapplies it, so the last rows can scroll clear of the button row.
        if (sheetEditor.isLaidOut && !sheetEditor.isLayoutRequested) {
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                binding.supplierItemsBtn.root.height
            )
        } else {
            sheetEditor.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    binding.supplierItemsBtn.root.height
                )
            }
        }

        // Must exist before the button is clicked, because the click handler scrolls through this
        // scroller.
        itemDecoration = TopSmoothScroller(this, requireContext())

        with(binding.rvSupplierItem) {
            // setMaxRecycledViews(-1, 1) keeps at most one recycled view for view type -1.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            recycledViewPool.setMaxRecycledViews(-1, 1)
            if (this@SupplierItemsFragment.adapter == null) {
                this@SupplierItemsFragment.adapter = ItemAdapterFactory.create(true)
            }
            adapter = this@SupplierItemsFragment.adapter
        }

        // Each emission is dropped unless state, listener, selected item state and item are all
        // non-null; the mapping runs on Dispatchers.Default, then the adapter and the button's
        // enabled state are updated on the main thread.
        viewModel.supplierDetailsState.observe(viewLifecycleOwner, Observer { state ->
            val schemesState = state ?: return@Observer
            val notifyListeners = itemSelectionListener ?: return@Observer
            val selectedItemState = viewModel.selectedItemState.value ?: return@Observer
            val item = schemesState.item ?: return@Observer
            lifecycleScope.launch {
                modifierSchemes = withContext(Dispatchers.Default) {
                    selbeRio.mapItems(
                        selectedItemState,
                        item,
                        itemPromotion,
                        closeClickListener,
                        schemesState.schemes,
                        notifyListeners
                    )
                }
                // The button is enabled only after the new schemes are stored, because
                // areAllItemsChecked reads modifierSchemes.
                adapter?.update(modifierSchemes!!.items)
                bottomBarHelper.setButtonEnabled(areAllItemsChecked())
            }
        })

        viewModel.selectedItemState.observe(viewLifecycleOwner, PortionSelectionObserver(this))
    }

    /**
     * Returns whether every controller is complete and, as a side effect, records the first
     * incomplete index in selectedPosition.
     */
    internal fun areAllItemsChecked(): Boolean {
        val schemes = modifierSchemes
        if (schemes == null) {
            selectedPosition = -1
            return false
        }
        schemes.controllers.forEachIndexed { index, controller ->
            if (controller.isComplete().not()) {
                selectedPosition = index
                return false
            }
        }
        selectedPosition = -1
        return true
    }

    /**
     * Uses the host AppCompatActivity's action bar height, or 56dp converted to pixels when the
     * host is not an AppCompatActivity.
     */
    private fun getNavigationBarHeight(): Int {
        return (activity as? AppCompatActivity)?.getActionBarHeight()
            ?: 56.dpToPx()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val KEY_MENU_ITEM = "key_menu_item"
        private const val KEY_SUPPLIER = "key_supplier"
        private const val KEY_ITEMS_ATTRIBUTES = "key_items_attributes"
        private const val KEY_ALCOHOL_RESTRICTIONS_DIALOG = "KEY_ALCOHOL_RESTRICTIONS_DIALOG1"

        /**
         * itemsAttributes may be null; onCreate then reads null and falls back to the menu item's
         * promotion. Every instance is shown under the shared ViewBindingBottomSheet.TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            menuItem: MenuItem2,
            supplier: Supplier,
            itemsAttributes: ItemsAttributes?,
        ) {
            SupplierItemsFragment().apply {
                arguments = bundleOf(
                    KEY_MENU_ITEM to menuItem,
                    KEY_SUPPLIER to supplier,
                    KEY_ITEMS_ATTRIBUTES to itemsAttributes
                )
            }.show(fragmentManager, ViewBindingBottomSheet.TAG)
        }
    }
}

/**
 * Like findViewById, but throws a NullPointerException naming the missing resource instead of
 * returning null.
 */
private fun <T : View> View.findViewByIdOrThrow(id: Int): T =
    findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
