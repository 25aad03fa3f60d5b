/*
 * Bare Exception subclass with no message, cause or fields of its own.
 */
package apiexception

class ApiIoException : Exception()
