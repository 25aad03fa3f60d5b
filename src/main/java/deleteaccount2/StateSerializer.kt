package deleteaccount2

import validation.Error

/**
 * This is a singleton, so every reference is the same instance and can be compared by identity.
 */
object StateSerializer : Error
