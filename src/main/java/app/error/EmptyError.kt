/*
 * Marks a validation failure caused by an empty input value.
 */
package app.error

import validation.ValidationError

object EmptyError : ValidationError
