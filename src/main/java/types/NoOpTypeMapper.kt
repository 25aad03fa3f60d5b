/*
 * A do-nothing TypeMapper: every lookup returns null, writeGenericArgument ignores its input, and
 * isDefault reports true. intersectionSupertype has no type to return, so it throws an
 * AssertionError that lists the types it was given.
 */
package types

import descriptors.ClassDescriptor
import kotlintypes.KotlinType

object NoOpTypeMapper : TypeMapper<Nothing?> {

    override fun writeGenericArgument(type: KotlinType, descriptor: ClassDescriptor) {
    }

    override fun mapClassifier(descriptor: ClassDescriptor): Nothing? {
        return null
    }

    override fun replaceType(type: KotlinType): KotlinType? {
        return null
    }

    override fun signatureOf(descriptor: ClassDescriptor): String? {
        return null
    }

    override fun isDefault(): Boolean = true

    override fun descriptorOf(descriptor: ClassDescriptor): String? {
        return null
    }

    override fun intersectionSupertype(types: Collection<KotlinType>): KotlinType {
        throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())
    }
}
