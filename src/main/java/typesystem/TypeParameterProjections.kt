/*
 * Groups a type parameter with its in-projection and out-projection types.
 */
package typesystem

import descriptors.TypeParameterDescriptor
import types.KotlinType

class TypeParameterProjections(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType,
)
