package stripeaddcard

import addcard.AddCardViewModel
import kotlinx.coroutines.flow.collectLatest
import ua.obdavo.app.ui.payment.add.stripe.StripeAddCardFragment

suspend fun StripeAddCardObserveCoroutine(fragment: StripeAddCardFragment) {
    // collectLatest cancels an unfinished handler as soon as the next event arrives.
    fragment.run {
        (viewModel as AddCardViewModel).eventFlow.collectLatest(StripeAddCardEventDispatcher(this))
    }
}
