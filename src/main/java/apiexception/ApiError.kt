/*
 * Declares a bare throwable with no message, cause or fields of its own.
 */
package apiexception

class ApiError : Throwable()
