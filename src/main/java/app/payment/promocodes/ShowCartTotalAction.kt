package app.payment.promocodes

import app.binding.PromoBinding
import list.holders.ItemBinder
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

/**
 * Shows the data state's minimum order amount for promo codes in the root's information message.
 */
class ShowCartTotalAction(
    private val fragment: PromocodesFragment,
    private val promocodeArgs: PromocodesViewModel.PromocodesState.Data,
) : ItemBinder<PromoBinding> {

    override fun bind(binding: PromoBinding) {
        val params = binding.root
        val cartTotal = promocodeArgs.minAmountToUsePromocode
        fragment.bindInformationMessage(params, cartTotal)
    }
}
