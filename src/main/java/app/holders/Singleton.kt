package app.holders

import validation.Error

/**
 * Stateless Error kept as one shared instance, so it compares by identity.
 */
object Singleton : Error
