package apierror

/**
 * Defaults to an empty list when no messages are given.
 */
data class ApiErrorMessage(
    val messages: List<String> = emptyList()
)
