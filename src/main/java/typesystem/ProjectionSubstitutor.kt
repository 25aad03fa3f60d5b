/*
 * Supplies projections for type constructors during substitution, giving a result only for
 * captured type constructors and null for every other key.
 */
package typesystem

import captured.CapturedTypeConstructor
import types.TypeConstructor
import types.TypeConstructorSubstitution
import types.TypeProjection
import types.TypeProjectionImpl
import types.Variance

// Substitutes captured type constructors with their projection; star projections become out-projections of their type.
internal class ProjectionSubstitutor : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        when (key) {
            is CapturedTypeConstructor -> {
                // For example, a captured star projection over type T becomes out T, while a
                // non-star projection such as in T is returned as the same object.
                return if (key.getProjection().isStarProjection()) {
                    TypeProjectionImpl(Variance.OUT_VARIANCE, key.getProjection().getType())
                } else {
                    key.getProjection()
                }
            }
            else -> return null
        }
    }
}
