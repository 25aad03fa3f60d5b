/*
 * Singleton SealedDescriptor case that carries no value at all.
 */
package descriptors

object NoneDescriptor : SealedDescriptor()
