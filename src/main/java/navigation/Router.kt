package navigation

/** Router that a screen holds; the dependency graph gives each screen its own kind. */
interface Router
