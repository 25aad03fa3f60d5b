package apiexception

/**
 * Tells the caller a search found nothing for now and may be tried again; only its type is read.
 */
class ApiRetryException : Throwable()
