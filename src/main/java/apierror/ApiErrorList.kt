package apierror

/**
 * The error messages of an API response, in the order given.
 */
class ApiErrorList(
    val messages: List<String>
)
