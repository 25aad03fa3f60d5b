package restaurants

/** Repository of supplier menus, as the dependency graph provides it. */
class MenuRepository
