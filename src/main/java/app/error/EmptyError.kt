package app.error

import validation.Error

/**
 * Error with no data. As an object, it is a single shared instance.
 */
object EmptyError : Error
