/*
 * Lazily reads a list of banner messages from a fragment's arguments under the given key on first
 * access; a missing bundle or key yields null.
 */
package app.ui.stripe

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import kotlin.properties.PropertyDelegateProvider
import app.banner.BannerMessage

class FollowingPopupsArgumentDelegate(
    private val name: String
) : PropertyDelegateProvider<Any?, Lazy<List<BannerMessage>?>> {
    override operator fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ): Lazy<List<BannerMessage>?> = lazy(LazyThreadSafetyMode.NONE) {
        (thisRef as Fragment).arguments?.get(name) as List<BannerMessage>?
    }
}
