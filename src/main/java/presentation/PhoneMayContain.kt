package presentation

import validation.ValidationError

/**
 * The phone is shorter than the country's numbers; length is how many digits they have.
 */
data class PhoneMayContain(val length: Int) : ValidationError
