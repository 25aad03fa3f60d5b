package ts

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the invoice of orderId to email through the view model.
 */
class SendEmailContinuation(
    private val viewModel: SendInvoiceViewModel,
    private val email: String,
    private val orderId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEmail(email, orderId)
    }
}
