/*
 * SealedDescriptor case that holds one string, which may be null.
 */
package descriptors

class StringDescriptor(val value: String?) : SealedDescriptor()
