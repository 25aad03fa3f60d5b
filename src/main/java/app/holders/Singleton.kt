/*
 * Single shared ValidationError instance that holds no data of its own.
 */
package app.holders

import validation.ValidationError

object Singleton : ValidationError
