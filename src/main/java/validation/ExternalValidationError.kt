/*
 * Validation error carrying an external message text that may be null.
 */
package validation

data class ExternalValidationError(val error: String?) : ValidationError
