package app.esputnik

/**
 * The eSputnik push-status service, as the status worker and its factory use it.
 */
interface ESputnik {

    suspend fun sendStatus(status: PushStatus)
}
