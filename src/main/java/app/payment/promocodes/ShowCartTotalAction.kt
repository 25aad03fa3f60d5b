package app.payment.promocodes

import app.binding.PromoBinding
import list.holders.ItemBinder
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

/**
 * Shows the cart total from the data state in the information message on the item's root view.
 */
class ShowCartTotalAction(
    private val fragment: PromocodesFragment,
    private val promocodeArgs: PromocodesViewModel.PromocodesState.Data,
) : ItemBinder<PromoBinding> {

    override fun bind(binding: PromoBinding) {
        val params = binding.root
        val cartTotal = promocodeArgs.total
        fragment.bindInformationMessage(params, cartTotal)
    }
}
