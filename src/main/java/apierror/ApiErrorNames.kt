package apierror

/**
 * The names the rest of the app uses for the API error of this package and its message list.
 */
typealias ApiException = ApiError

typealias ApiErrorList = ApiErrorMessage
