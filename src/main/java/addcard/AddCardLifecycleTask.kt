package addcard

import kotlinx.coroutines.CoroutineScope
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

/**
 * The add-card screen's lifecycle work: it follows the view model's events while it runs.
 */
class AddCardLifecycleTask(
    private val fragment: FondyAddCardFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveViewModel(fragment).observe()
}
