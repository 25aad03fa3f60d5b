package draroza

/** Внутренние события, информирующие о происходящем  */
sealed class Event {
    /**
     * Raised by the orders paging source's error callback.
     */
    data class HandleError(val error: Throwable) : Event()
}
