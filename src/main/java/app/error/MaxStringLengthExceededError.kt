/*
 * Marks input longer than allowed and carries the maxLength it exceeded.
 */
package app.error

import validation.ValidationError

data class MaxStringLengthExceededError(val maxLength: Int) : ValidationError
