package storage

/** Storage of the user's addresses, as the dependency graph provides it. */
class AddressStorage
