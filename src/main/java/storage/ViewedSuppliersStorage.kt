package storage

/** Storage of the suppliers the user has viewed, as the dependency graph provides it. */
class ViewedSuppliersStorage
