/*
 * Marks a validation failure that has no more specific error type.
 */
package app.error

import validation.ValidationError

object DefaultError : ValidationError
