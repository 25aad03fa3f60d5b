/*
 * Holds the state of a portion-selection screen: the chosen variation, chosen item options, the
 * quantity text and a running per-unit total. PortionPicker and ItemOptionsAdapter call back into
 * it, and each callback recomputes the total and, for weight-limited suppliers, the weight figure.
 * InitCoroutine, LoadDetailsCoroutine and AgeConfirmedCoroutine run through launchBlock and work
 * directly on its public fields. confirmChanges either asks for age confirmation through eventFlow
 * or goes on to save the portion. The lateinit inputItem and supplier must be assigned before
 * loading, selecting or weight updates run.
 */
package food.portionselect

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount

import analytics.events2.AddToCartAnalytics
import analytics.events2.AlcoholPermissionAnalytics
import analytics.events2.ViewItemAnalytics

import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase
import app.cart.usecase.CartUseCase
import app.cart.usecase.EditCartItemUseCase

import app.menu.ItemOption
import app.menu.MenuItem2
import app.menu.Variation

import app.order2.ItemOptionsAttribute
import app.order2.PendingOrder

import app.promotion.ItemDiscountPromotion

import app.ui2.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import java.util.LinkedHashSet

import ua.obdavo.domain.models.Supplier

class FoodDetailsViewModel(
    val logAnalyticsViewItemUseCase: ViewItemAnalytics,
    val logAnalyticsAddItemUseCase: AddToCartAnalytics,
    val addOrIncreasePendingOrderItemUseCase: AddOrIncreasePendingOrderItemUseCase,
    val editCartItemUseCase: EditCartItemUseCase,
    val getPendingOrderUseCase: CartUseCase,
    val logAnalyticsViewPopupAlcoholPermissionUseCase: AlcoholPermissionAnalytics,
) : BaseViewModel(), PortionPicker.SelectionListener, ItemOptionsAdapter.Listener {

    lateinit var inputItem: MenuItem2
    lateinit var supplier: Supplier
    var selectedOption: Variation? = null
    var foodDetails: PendingOrder? = null
    var selectedItemId: Long? = null
    var weightLimitReached: Boolean = false
    /**
     * Insertion-ordered, and it ignores duplicates by equals, so each option's price is counted at
     * most once.
     */
    val selectedItemOptions = LinkedHashSet<ItemOption>()

    /**
     * Running total for one unit, before the quantity is applied; XXX_ZERO marks that no variation
     * has been priced yet.
     */
    var totalAmount = CurrencyAmount.XXX_ZERO

    internal val eventFlow = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent>
        get() = eventFlow

    private val amountData = MutableLiveData<CurrencyAmount>()
    val amount: LiveData<CurrencyAmount> = amountData

    private val totalPriceData = MutableLiveData<Int>()
    val totalPrice: LiveData<Int> = totalPriceData

    val weightLimit = MutableLiveData<Int>()
    /**
     * Same LiveData object as weightLimit, exposed read-only.
     */
    val count: LiveData<Int> = weightLimit

    val priceVisibility = ObservableInt(View.GONE)
    val weightVisibility = ObservableInt(View.GONE)
    val quantity = ObservableField("1")
    val inputItemField = ObservableField<MenuItem2>()

    val optionsAdapter = PortionPicker()
    val itemOptionsAdapter = ItemOptionsAdapter()

    fun init(inputItem: MenuItem2) {
        launchBlock { InitCoroutine(this@FoodDetailsViewModel, inputItem).run() }
    }

    fun ageConfirmed(isConfirmed: Boolean) {
        launchBlock {
            AgeConfirmedCoroutine(this@FoodDetailsViewModel, isConfirmed).run()
        }
    }

    fun confirmChanges() {
        // Age counts as confirmed if either the flag set by LoadDetailsCoroutine or the pending
        // order's ageRestrictionsConfirmed is true.
        val hasConfirmedAge = weightLimitReached || foodDetails?.ageRestrictionsConfirmed == true
        // An alcoholic selection without confirmation only emits Confirmed and returns, so nothing
        // is saved until AgeConfirmedCoroutine calls back here.
        if (selectedItem()?.alcohol == true && !hasConfirmedAge) {
            launchBlock {
                eventFlow.emit(ViewEvent.Confirmed)
            }
            return
        }

        // A known selectedItemId takes the update path; otherwise the select path runs.
        selectedItemId?.let { id ->
            launchBlock { onUpdatePortion(id) }
        } ?: launchBlock {
            onSelectPortion()
        }
    }

    fun loadFoodDetails(optionId: Long?) {
        launchBlock {
            LoadDetailsCoroutine(this@FoodDetailsViewModel, optionId).run()
        }
    }

    // A variation with id -1 stands for no real selection.
    fun selectedItem(): Variation? {
        return selectedOption?.takeIf { it.id != -1L }
    }

    override fun onPortionSelected(item: Variation) {
        val discount = (inputItem.itemPromotion as? ItemDiscountPromotion)?.discount?.toFloat() ?: .0f
        val discountFactor = 1f - discount
        // For example, with a 0.2 discount the factor is 0.8; a total of 11 (old price 10 plus an
        // option of 3) becoming a price of 15 gives 11 − 8 + 12 = 15.
        val newTotalAmount = if (totalAmount == CurrencyAmount.XXX_ZERO) {
            item.price.multiply(discountFactor)
        } else {
            totalAmount.subtract(
                (selectedItem()?.price ?: CurrencyAmount.zero(Currency.XXX)).multiply(discountFactor)
            ).add(item.price.multiply(discountFactor))
        }

        updateTotal(newTotalAmount)
        selectedOption = item
        updateWeightInfo()
    }

    override fun onItemOptionSelected(itemOption: ItemOption, checked: Boolean) {
        if (checked) {
            // add and remove return false when the set is unchanged, so repeated or stale
            // callbacks leave the total as it is.
            if (selectedItemOptions.add(itemOption)) {
                updateTotal(totalAmount.add(itemOption.price))
            }
        } else {
            if (selectedItemOptions.remove(itemOption)) {
                updateTotal(totalAmount.subtract(itemOption.price))
            }
        }

        updateWeightInfo()
    }

    fun updateTotal(amount: CurrencyAmount) {
        totalAmount = amount
        // The posted amount is the unit total times the quantity; a null quantity gives zero.
        amountData.postValue(amount.multiply(quantity.get()?.toInt() ?: 0))
    }

    fun updateWeightInfo() {
        // Suppliers without a weight limit never post to totalPrice.
        if (!supplier.useWeightLimit) {
            return
        }

        scope.launch {
            val pendingOrder = getPendingOrderUseCase.getPendingOrder()
            val unitsWeight = selectedItem()?.units?.sumOf { it.weightOrZero() } ?: 0
            val itemOptionsWeight = selectedItemOptions.sumOf { it.units.orEmpty().sumOf { it.weightOrZero() } }
            // For example, units weighing 200 and 100 plus an option of 50, at quantity 2, give
            // (300 + 50) × 2 = 700.
            val itemWeight = (unitsWeight + itemOptionsWeight) * (quantity.get()?.toInt() ?: 0)
            // The pending order's itemCount and this selection's weight are summed into one value.
            totalPriceData.postValue(pendingOrder.itemCount + itemWeight)
        }
    }

    /**
     * Builds one attribute per option id, using the first option and the group size, in order of
     * first appearance; [A, A, B] gives (A, 2), (B, 1).
     */
    fun groupOptionsById(options: List<ItemOption>): List<ItemOptionsAttribute> =
        options.groupBy { it.id }.map { (groupId, options) ->
            ItemOptionsAttribute(null, options.first(), options.size)
        }

    sealed class ViewEvent {
        /**
         * Emitted by confirmChanges when an alcoholic item still needs age confirmation.
         */
        object Confirmed : ViewEvent()
        object Dismissed : ViewEvent()
    }
}
