/*
 * IllegalStateException subclass with no message, cause or fields of its own.
 */
package apiexception

class IllegalStateErrorWrapper : IllegalStateException()
