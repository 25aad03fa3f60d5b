package resultlisteners

/** Result listener of the cart screen, as the dependency graph provides it. */
class ResultListenerImpl
