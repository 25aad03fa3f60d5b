package apiexception

/**
 * A search found nothing to use; the caller may retry elsewhere.
 */
class ApiRetryException : Throwable()
