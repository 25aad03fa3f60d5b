/*
 * Closed root type for descriptor cases such as NoneDescriptor and StringDescriptor.
 */
package descriptors

sealed class SealedDescriptor
