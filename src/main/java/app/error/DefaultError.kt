package app.error

import validation.Error

/**
 * Error with no details. As an object, it is a single shared instance.
 */
object DefaultError : Error
