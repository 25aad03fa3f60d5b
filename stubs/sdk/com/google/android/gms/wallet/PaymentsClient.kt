// Stand-in for Google Pay's PaymentsClient (com.google.android.gms:play-services-wallet, not served
// here). Google Pay counts as ready on the device; the payment data comes only from the wallet's
// payment sheet (see AutoResolveHelper), never from the task itself, so nothing is paid here.
package com.google.android.gms.wallet

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(
    val activity: Activity,
    val options: Wallet.WalletOptions,
) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(true)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = TaskCompletionSource<PaymentData>().task
}
