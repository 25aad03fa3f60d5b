/*
 * Checks a CharSequence without suspending; the verdict comes in a Result, so an error differs
 * from false.
 */
package app.api

import result.Result

interface InputValidator {
    fun isValid(input: CharSequence): Result<Boolean>
}
