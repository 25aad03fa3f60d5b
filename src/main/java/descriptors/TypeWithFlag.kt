/*
 * Pairs a KotlinType with a separate nullable flag, both fixed at construction.
 */
package descriptors

import types.KotlinType

class TypeWithFlag(val type: KotlinType, val nullable: Boolean)
