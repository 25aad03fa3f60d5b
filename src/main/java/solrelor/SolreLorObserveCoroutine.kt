package solrelor

import addcard.AddCardViewModel
import kotlinx.coroutines.flow.collectLatest
import ua.obdavo.app.ui.payment.add.stripe.SolreLorFragment

suspend fun SolreLorObserveCoroutine(fragment: SolreLorFragment) {
    // collectLatest cancels an unfinished handler as soon as the next event arrives.
    fragment.run {
        (viewModel as AddCardViewModel).eventFlow.collectLatest(SolreLorEventDispatcher(this))
    }
}
