/*
 * Validation outcome: either the shared Valid singleton or Invalid, which carries its
 * ValidationError.
 */
package validation

sealed class ValidationResult {

    object Valid : ValidationResult()
    data class Invalid(val error: ValidationError) : ValidationResult()
}
