/*
 * Bare throwable with no message, cause or fields of its own.
 */
package apiexception

class UnknownApiException : Throwable()
