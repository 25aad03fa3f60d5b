package types

import descriptors.ClassDescriptor
import kotlintypes.KotlinType

/**
 * T is covariant, so NoOpTypeMapper's Nothing? result fits wherever a mapper of any nullable type
 * is expected.
 */
interface TypeMapper<out T> {
    fun replaceType(type: KotlinType): KotlinType?

    fun descriptorOf(descriptor: ClassDescriptor): String?

    fun intersectionSupertype(types: Collection<KotlinType>): KotlinType

    fun mapClassifier(descriptor: ClassDescriptor): T

    fun writeGenericArgument(type: KotlinType, descriptor: ClassDescriptor)

    fun signatureOf(descriptor: ClassDescriptor): String?

    /* Is true if this is a default implementation, which doesn't do anything */
    fun isDefault(): Boolean
}
