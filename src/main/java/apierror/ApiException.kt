package apierror

/**
 * An API failure: its error messages and the HTTP status code.
 */
class ApiException(
    val errors: ApiErrorList,
    val code: Int
) : Throwable()
