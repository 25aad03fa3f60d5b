package addresses

/** Editor of the user's delivery addresses, as the dependency graph provides it. */
class AddressEditor
