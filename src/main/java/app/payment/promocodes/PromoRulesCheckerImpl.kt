/*
 * Decides which PromoState a promo code gets for a pending order. resolvePromo fills in a null
 * order from the cart repository and a null supplier from a supplier search. It then builds the
 * payable total from the country info, the delivery fee calculator and the discount use case, and
 * checks it against the country minimum. It also checks the code's availability and the order's
 * payment method, and the first failing check decides the state.
 */
package app.payment.promocodes

import app.api.StoreApi
import app.cart.usecase.CartUseCase
import app.model.address.SearchSupplierUseCase
import app.order.usecase.DeliveryFeeCalculator
import app.order2.PendingOrder
import app.payment.CardBrand
import app.profile.model.Charge
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import country.GetCountryInfoUseCase
import promo.PromoCode
import promocode.usecase.GetDiscountUseCase
import result.Result
import ua.obdavo.domain.models.Supplier

internal class PromoRulesCheckerImpl(
    private val cartUseCase: CartUseCase,
    private val getCountryInfoUseCase: GetCountryInfoUseCase,
    private val searchSupplierUseCase: SearchSupplierUseCase,
    private val deliveryFeeCalculator: DeliveryFeeCalculator,
    private val storeApi: StoreApi,
    private val getDiscountUseCase: GetDiscountUseCase,
) : PromoRepository {
    /**
     * Only an explicit true promocodesEnabled counts. A null country info gives false, while a
     * failed lookup throws from getOrThrow.
     */
    override suspend fun isEnabled(includeInactive: Boolean): Boolean =
        getCountryInfoUseCase(includeInactive).getOrThrow()?.promocodesEnabled == true

    override suspend fun resolvePromo(
        promoCode: PromoCode,
        order: PendingOrder?,
        supplier: Supplier?,
        delivery: Charge,
    ): PromoState {
        val isEnabled = promoCode.availability?.enabled == true
        val order = order ?: cartUseCase.cartRepository.getPendingOrder()
        // A failed search gives a null supplier, and the delivery fee below then falls back to
        // zero.
        val supplier = supplier ?: searchSupplierUseCase(
            categoryId = null, query = null, areaId = null, sort = null, supplierIds = listOf(order.supplierId)
        ).getOrNull()
        val countryInfo = getCountryInfoUseCase().getOrThrow()
        // With no country info this stays null, so isMinAmountReached is false and the result is
        // InsufficientAmount with a zero amount.
        val minAmountToUsePromoCode = countryInfo?.run {
            CurrencyAmount.fromNumber(minPriceToUsePromocode, currencyCode ?: Currency.XXX)
        }
        val cutlery = order.cutleryTotal ?: CurrencyAmount.XXX_ZERO
        // The fee is the first element of the calculator's result. A null supplier id makes the !!
        // throw, and a failed store item search throws through getOrThrow.
        val deliveryFee = supplier?.run {
            deliveryFeeCalculator.calculateDeliveryFee(
                supplier = this,
                supplierPromotions = storeApi.searchStoreItems(id!!, currency).getOrThrow(),
                deliveryAddressPrice = order.total + cutlery,
                lastCheckoutCostCalculation = null,
                discount = null,
                charge = delivery,
            ).first
        } ?: CurrencyAmount.zero(Currency.XXX)
        // A free-delivery discount, null data, an unknown currency code and a failed call all
        // count as zero, so only a money discount lowers the total.
        val discount =
            getDiscountUseCase.getDiscount(order.id, order).let {
                when (it) {
                    is Result.Success -> {
                        val discount = it.data
                        val currency = Currency.fromCode(discount?.currencyCode)
                        if (discount != null && !discount.isFreeDelivery && currency != null) {
                            CurrencyAmount.fromNumber(discount.amount, currency)
                        } else {
                            CurrencyAmount.XXX_ZERO
                        }
                    }

                    is Result.Failure -> CurrencyAmount.zero(Currency.XXX)
                }
            }

        // For example, a total of 200 plus cutlery 10 and delivery 30, minus a discount of 40,
        // gives 200 to compare with the minimum; a total equal to the minimum counts as reached.
        val isMinAmountReached = (order.total + cutlery + deliveryFee - discount).let { total ->
            minAmountToUsePromoCode != null && total >= minAmountToUsePromoCode
        }
        // -2 is always allowed; -5, -6 and -4 only when the promo code lists no payment systems
        val allowedPaymentMethod = order.run {
            when (paymentDetails.paymentOptionId) {
                -2L -> true

                -5L,
                -6L,
                -4L,
                -> promoCode.paymentSystems.isNullOrEmpty()

                else -> false
            }
        }
        // An unrestricted code passes at once. Otherwise the provider name goes through
        // CardBrand.valueOf, which throws on an unknown name, and the result is looked up in the
        // code's payment systems; a null or empty provider looks up null.
        val allowedSuccessfulPaymentOnly = !promoCode.restrictToPaymentSystem || run {
            order.paymentDetails.paymentProvider?.takeIf { it.isNotEmpty() }?.let { CardBrand.valueOf(it) }
                .let { promoCode.paymentSystems.orEmpty().contains(it) }
        }
        // The branches run in order, so a disabled code reports its availability message even when
        // the amount is also too low or the payment method is not allowed.
        return when {
            !isEnabled -> PromoState.PromoDisabled(promoCode.availability?.message)
            !isMinAmountReached -> PromoState.InsufficientAmount(minAmountToUsePromoCode ?: CurrencyAmount.XXX_ZERO)
            !allowedPaymentMethod -> PromoState.PromoUnavailable
            allowedSuccessfulPaymentOnly -> PromoState.PromoPending
            else -> PromoState.PromoApplied
        }
    }
}
