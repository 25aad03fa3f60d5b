/*
 * Shows a full-height bottom sheet where the user picks a variation and options of a menu item.
 * show() packs the item, supplier and attribute id into the arguments, and onViewCreated reads
 * them back to set up the view model, bind its adapters to the lists and wire up the footer. The
 * observer and listener classes reach the fragment through its public viewModel and footer fields.
 * View model events either dismiss the sheet or open the alcohol dialog, whose answer comes back
 * through a fragment result listener.
 */
package food.portionselect

import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.widget.WeightLimitProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.NotificationBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.menu.MenuItem2
import app.promotion.BogoItemPromotion
import ua.obdavo.app.R
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted
import ua.obdavo.domain.models.Supplier
import app.ui.extensions.getActionBarHeight
import app.ui2.getLayoutInflater

class PortionsFragment : BottomSheetDialogFragment() {

    /**
     * Built by the injected factory on first access, so it must not be read before onAttach has
     * run the injection.
     */
    val viewModel: FoodDetailsViewModel by viewModels { factory }
    private lateinit var binding: NotificationBinding
    /**
     * A missing key or a value of another type gives null rather than an exception, but
     * requireArguments throws if no bundle was set.
     */
    private val item: MenuItem2? by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getSerializable("key_item") as? MenuItem2 }
    private val itemAttributeId: Long? by lazy { requireArguments().getSerializable("key_item_attribute_id") as? Long }
    private val supplier: Supplier? by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getSerializable("key_food_supplier") as? Supplier }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Bound to the add-to-cart view in onViewCreated; the observers and the confirm listener
     * update it through this field.
     */
    val footer = WeightLimitProgress()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialog ->
                // stretch the sheet to the full height of the screen
                (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.apply {
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that factory is set before the view model can
        // be reached.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val events = viewModel.events
        // Collected once per fragment instance, with the fragment rather than its view as the
        // owner.
        events.collectWhenStarted(this) { handleAction(it) }
    }

    /**
     * Confirmed opens the alcohol warning dialog in the child fragment manager under the key that
     * AlcoholDialogResultListener is registered for.
     */
    private fun handleAction(action: FoodDetailsViewModel.ViewEvent) {
        when (action) {
            is FoodDetailsViewModel.ViewEvent.Dismissed -> dismiss()
            is FoodDetailsViewModel.ViewEvent.Confirmed -> BottomAlertDialogFragment.showDialog(
                childFragmentManager,
                BottomAlertDialogParams(
                    getString(R.string.supplier_item_details_alcohol_alert_title),
                    getString(R.string.supplier_item_details_alcohol_alert_body),
                    getString(R.string.dialog_button_continue),
                    getString(R.string.dialog_button_cancel)
                ),
                "KEY_ALCOHOL_RESTRICTIONS_DIALOG"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A themed context wrapper makes the layout use Theme_Rocket_Client.
        binding = DataBindingUtil.inflate(
            getLayoutInflater(ContextThemeWrapper(activity, R.style.Theme_Rocket_Client)),
            R.layout.screen_portions,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Weight data is refreshed each time the sheet resumes.
        viewModel.updateWeightInfo()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The light navigation bar flag needs API 26 or higher, and it is OR-ed in so that the
            // existing flags stay set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.apply { systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Falls back to the default toolbar dimension if the host is not an AppCompatActivity
            // or getActionBarHeight returns null.
            val height = (activity as? AppCompatActivity)?.getActionBarHeight()
                ?: resources.getDimension(R.dimen.default_height_toolbar).toInt()

            ((dialog as? BottomSheetDialog)?.behavior)?.apply {
                // With fit-to-contents off and the state set to expanded, the sheet opens at full
                // height, and the peek height applies only when it is collapsed.
                isFitToContents = false
                peekHeight = height
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The same height is added as bottom padding under the footer button.
            buttonAddToCart.root.apply { setPadding(paddingLeft, paddingTop, paddingRight, height) }
            footer.bind(buttonAddToCart.root)

            this@PortionsFragment.viewModel.also { vm ->
                val item = this@PortionsFragment.item
                val supplier = this@PortionsFragment.supplier
                // Without both arguments nothing below runs, so no adapters, observers or
                // listeners are set up.
                if (item == null || supplier == null) return@also

                vm.inputItem = item
                vm.supplier = supplier

                vm.optionsAdapter.listener = vm
                vm.itemOptionsAdapter.listener = vm

                // The limit is posted only when the supplier enables it and gives a positive
                // value.
                if (supplier.useWeightLimit && supplier.weightLimit > 0) {
                    vm.weightLimit.postValue(supplier.weightLimit)
                }

                vm.init(item)
                // This assigns the binding's viewModel variable, not the fragment's, so that
                // layout expressions can read it.
                viewModel = vm

                vm.optionsAdapter.renderInto(listVariants)
                vm.itemOptionsAdapter.renderInto(listAdditions)

                closeButton.setOnClickListener { dismiss() }

                val attributeId = itemAttributeId

                vm.apply {
                    selectedItemId = attributeId
                    // Variations are sorted in place by price before the item is published through
                    // inputItemField.
                    inputItem.item.also {
                        it.variations = it.variations?.sortedWith(SortOrderComparator())
                    }
                    // A null active flag counts as inactive.
                    inputItem.itemOptions = inputItem.itemOptions?.filter { it.active == true }
                    inputItemField.set(inputItem)
                    // After sorting, the cheapest variation becomes the default selection, and an
                    // empty list gives null.
                    inputItem.item.variations?.let { selectedOption = it.getOrNull(0) }
                    // Price is shown only when there are at least two variations, and weight only
                    // when an active option remains; otherwise their visibility is left unchanged.
                    inputItem.item.variations?.let { if (it.size > 1) priceVisibility.set(View.VISIBLE) }
                    inputItem.itemOptions?.let { if (!it.isEmpty()) weightVisibility.set(View.VISIBLE) }
                    loadFoodDetails(attributeId)

                }

                // Registered on the child manager, where the dialog is shown, and tied to the
                // fragment's lifecycle, so it is removed when the fragment is destroyed.
                childFragmentManager.setFragmentResultListener(
                    "KEY_ALCOHOL_RESTRICTIONS_DIALOG",
                    this@PortionsFragment,
                    AlcoholDialogResultListener(this@PortionsFragment)
                )

                // If commonButton is null, confirm taps are not handled.
                footer.commonButton?.setOnClickListener(ConfirmClickListener(this@PortionsFragment))

                val itemPromotion = this@PortionsFragment.item?.itemPromotion
                // The card is shown only for a BogoItemPromotion.
                cardPromotion.isVisible = when(itemPromotion) {
                    null -> false
                    is BogoItemPromotion -> true
                    else -> false
                }

                // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
                vm.amount.observe(viewLifecycleOwner, AmountObserver(this@PortionsFragment))
                vm.totalPrice.observe(viewLifecycleOwner, CounterObserver(this@PortionsFragment))
                vm.count.observe(viewLifecycleOwner, BadgeObserver(this@PortionsFragment))
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * A null supplier is accepted here, but onViewCreated then skips all setup.
         */
        fun show(fragmentManager: FragmentManager, item: MenuItem2, supplier: Supplier?, itemAttributeId: Long?) {
            PortionsFragment().apply {
                arguments = bundleOf(
                    "key_item" to item,
                    "key_food_supplier" to supplier,
                    "key_item_attribute_id" to itemAttributeId
                )
            }.show(fragmentManager, PortionsFragment::class.java.simpleName)
        }
    }

}
