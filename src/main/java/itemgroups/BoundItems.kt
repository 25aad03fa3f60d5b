package itemgroups

import androidx.lifecycle.LifecycleOwner

/**
 * The rows of a list, those of them that are bound to a screen, and that screen.
 */
class BoundItems<T, L>(val items: List<T>, val lifecycleItems: List<L>) {

    var owner: LifecycleOwner? = null
}
