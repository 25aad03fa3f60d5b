package validation

/**
 * An error found when validating a value.
 */
interface ValidationError
