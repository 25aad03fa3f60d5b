package supplier

import navigation.Router

/** Router of the supplier information screen, as the dependency graph builds it. */
class SupplierInfoRouter(val screenId: Int) : Router
