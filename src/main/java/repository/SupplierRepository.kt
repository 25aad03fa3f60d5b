package repository

/** Repository of suppliers, as the dependency graph provides it. */
class SupplierRepository
