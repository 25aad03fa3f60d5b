/*
 * Shows payment options plus an add-card row in a RecyclerView, and diffs each submitted list so
 * that small changes rebind only part of a row. The diff callback decides which items are the same
 * row. When only the selection or only the removable flag changes, it returns a payload, and the
 * payload overload of onBindViewHolder turns that into a partial bind mode; any other change goes
 * through a full bind. Clicks on option rows reach the listener's showCardDetails, and clicks on
 * the add-card row reach onAddNewCardClick.
 */
package app.payment.option2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ErrorViewBinding
import app.binding.PromoBlockDeliveryBinding
import payment.PaymentIcons
import app.payment.CardBrand
import app.payment.PaymentOption.PaymentType
import app.payment.option.PaymentOptionView
import app.payment.option3.AlwaysMatchingPaymentOption
import app.payment.option3.PaymentOptionMatcher
import app.payment.option3.PaymentOptionUI

class PaymentOptionAdapter : ListAdapter<PaymentOptionMatcher, RecyclerView.ViewHolder>(PaymentOptionDiffCallback()) {
    /**
     * Option rows copy this value into their click listener at bind time, so a new value reaches
     * already bound option rows only after they rebind; the add-card row reads it at click time
     * instead.
     */
    var listener: PaymentOptionView? = null

    /**
     * PaymentOptionUI items get view type 0 (option row) and every other item gets 1 (add-card
     * row), matching the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PaymentOptionUI -> 0
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // An empty payload list means no partial update is known, so the else branch falls back to
        // a full bind. Several payloads can arrive together, so each one is applied in turn.
        if (payloads.isNotEmpty() && holder is PaymentOptionViewHolder) {
            val item = getItem(position) as PaymentOptionUI

            payloads.forEach { payload ->
                when (payload) {
                    // Payload 0 (selection changed) maps to bind mode 1 and payload 1 (removable
                    // changed) to mode 2. For example, checked going from false to true with
                    // isRemovable unchanged only toggles the radio button.
                    0 -> {
                        bind(holder, item, listener, 1)
                    }
                    1 -> {
                        bind(holder, item, listener, 2)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                AddCardViewHolder(
                    PromoBlockDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ).apply {
                    // The add-card row carries no item data, so its click handler is set once here
                    // rather than in bind.
                    binding.root.setOnClickListener(AddCardClickListener(this@PaymentOptionAdapter))
                }
            }
            else -> {
                PaymentOptionViewHolder(
                    ErrorViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add-card holders have nothing to bind, so only option rows are handled.
        if (holder is PaymentOptionViewHolder) {
            bind(holder, getItem(position) as PaymentOptionUI, listener, 0)
        }

    }

    // mode 0 binds the whole row, 1 only the selection, 2 only the delete icon
    private fun bind(payable: PaymentOptionViewHolder, item: PaymentOptionUI, optionView: PaymentOptionView?, mode: Int) {
        with(payable.binding) {
            when (mode) {
                0 -> {
                    // A non-null paymentSystem picks a card brand icon; otherwise
                    // paymentOptionType picks it, and any type not listed falls back to NoneIcons.
                    // isEnabled chooses between the enabled and disabled image of the chosen set.
                    imageView.setImageResource(
                        if (item.paymentSystem != null) {
                            val payment = when (item.paymentSystem) {
                                CardBrand.VISA -> PaymentIcons.VisaIcons().regular
                                CardBrand.MASTERCARD -> PaymentIcons.MastercardIcons().regular
                                CardBrand.MAESTRO -> PaymentIcons.MaestroIcons().regular
                            }
                            if (item.isEnabled) payment.enabled else payment.disabled
                        } else {
                            val payment = when (item.paymentOptionType) {
                                PaymentType.IDEAL -> PaymentIcons.IdealIcons().regular
                                PaymentType.MULTIBANCO -> PaymentIcons.MultibancoIcons().regular
                                PaymentType.GPAY -> PaymentIcons.GpayIcons().regular
                                PaymentType.CASH -> PaymentIcons.CashIcons().regular
                                else -> PaymentIcons.NoneIcons().regular
                            }
                            if (item.isEnabled) payment.enabled else payment.disabled
                        }
                    )
                    tvItemCreditCardPanEnding.text = item.name
                    tvItemCreditCardPanEnding.isEnabled = item.isEnabled
                    delete.visibility = if (item.isRemovable) View.VISIBLE else View.GONE
                    rbItemCreditCardChoose.isChecked = item.checked
                    rbItemCreditCardChoose.visibility = if (item.isCheckable) View.VISIBLE else View.GONE
                    rbItemCreditCardChoose.isEnabled = item.isEnabled

                    (container as View).setOnClickListener(PaymentOptionClickListener(optionView, item))
                }
                1 -> {
                    // The click listener is replaced along with the checkbox because it captures
                    // the item; the old one would hand showCardDetails the previous checked state.
                    rbItemCreditCardChoose.isChecked = item.checked

                    (container as View).setOnClickListener(PaymentOptionClickListener(optionView, item))
                }
                2 -> {
                    delete.visibility = if (item.isRemovable) View.VISIBLE else View.GONE

                    (container as View).setOnClickListener(PaymentOptionClickListener(optionView, item))
                }
            }
        }
    }

    class PaymentOptionDiffCallback : DiffUtil.ItemCallback<PaymentOptionMatcher>() {
        override fun areItemsTheSame(oldItem: PaymentOptionMatcher, newItem: PaymentOptionMatcher): Boolean {
            // Two option items are the same row when their ids match, and all
            // AlwaysMatchingPaymentOption items count as the same row as each other.
            return oldItem is PaymentOptionUI && newItem is PaymentOptionUI && oldItem.id == newItem.id ||
                    oldItem is AlwaysMatchingPaymentOption && newItem is AlwaysMatchingPaymentOption
        }

        override fun areContentsTheSame(oldItem: PaymentOptionMatcher, newItem: PaymentOptionMatcher): Boolean {
            return oldItem.matches(newItem)
        }

        // 0: selection changed, 1: deletable flag changed
        override fun getChangePayload(
            oldItem: PaymentOptionMatcher,
            newItem: PaymentOptionMatcher
        ): Any? {
            return if (oldItem is PaymentOptionUI && newItem is PaymentOptionUI) {
                when {
                    // When both flags change, no single payload fits. The base method's null
                    // result then makes DiffUtil rebind the whole row, and the same happens for
                    // any other content change, such as a new name.
                    oldItem.checked != newItem.checked && oldItem.isRemovable != newItem.isRemovable -> {
                        super.getChangePayload(oldItem, newItem)
                    }
                    oldItem.checked != newItem.checked -> {
                        0
                    }
                    oldItem.isRemovable != newItem.isRemovable -> {
                        1
                    }
                    else -> super.getChangePayload(oldItem, newItem)
                }
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

    /**
     * The binding is kept so that onCreateViewHolder can attach the click listener to its root.
     */
    class AddCardViewHolder(val binding: PromoBlockDeliveryBinding) : RecyclerView.ViewHolder(binding.root)
}
