/*
 * Pairs any value with the outcome of validating it.
 */
package validation

data class ValidatedValue<T>(val value: T, val validationResult: ValidationResult)
