/*
 * Function object that passes a type to CapturedTypes.isCaptured and returns that result as Any?.
 */
package typesystem

import captured.CapturedTypes
import types.UnwrappedType

internal object ApproximationMapper : (UnwrappedType) -> Any? {
    override fun invoke(type: UnwrappedType): Any? {
        return CapturedTypes.isCaptured(type)
    }
}
