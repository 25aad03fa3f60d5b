// Stand-in for the eSputnik push-marketing SDK's push repository (package messaging), which can't
// be had. Sends nothing anywhere: the push statuses it is given are kept in memory and told to the
// message handler.
package messaging

import app.esputnik.ESputnik
import app.esputnik.PushStatus

class PushRepository(
    val api: PushApi,
    private val messageHandler: (String) -> Unit,
) : ESputnik {

    val sentStatuses: MutableList<PushStatus> = java.util.Collections.synchronizedList(mutableListOf())

    override suspend fun sendStatus(status: PushStatus) {
        sentStatuses.add(status)
        messageHandler("${status::class.java.simpleName} status kept for interaction ${status.interactionId}")
    }
}
