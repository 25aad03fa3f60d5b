/*
 * Keeps the inflated option row binding so the adapter can update its views.
 */
package app.payment.option2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ErrorViewBinding

class PaymentOptionViewHolder(val binding: ErrorViewBinding) : RecyclerView.ViewHolder(binding.getRoot())
