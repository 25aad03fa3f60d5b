package apierror

/**
 * statusCode is a var and can change after construction; data-class equality compares both fields.
 */
data class ApiError(
    val errors: ApiErrorMessage,
    var statusCode: Int
) : Throwable()
