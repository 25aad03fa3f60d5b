/*
 * A stateless singleton that can be used wherever a ValidationError is expected.
 */
package deleteaccount2

import validation.ValidationError

object StateSerializer : ValidationError
