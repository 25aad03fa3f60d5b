package errors

/**
 * Thrown where a coded value falls outside the cases a when lists; code names the place.
 */
class IllegalStateError(val code: Int) : IllegalStateException("Unexpected value ($code)")
