package helpers

/**
 * Injected into SupplierListFragment, which calls none of its members.
 */
class ResourceHelper
