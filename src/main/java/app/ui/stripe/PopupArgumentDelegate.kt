/*
 * Lazily reads the single banner message under the given key from a fragment's arguments; a
 * missing bundle or key throws on first access.
 */
package app.ui.stripe

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import kotlin.properties.PropertyDelegateProvider
import app.banner.BannerMessage

class PopupArgumentDelegate(
    private val name: String
) : PropertyDelegateProvider<Any?, Lazy<BannerMessage>> {
    override operator fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ): Lazy<BannerMessage> = lazy(LazyThreadSafetyMode.NONE) {
        (thisRef as Fragment).arguments?.get(name) as BannerMessage
    }
}
