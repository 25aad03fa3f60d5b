package app.ui.stripe

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import mvi.factory.ParamStoreFactory
import ua.obdavo.domain.models.popups.Popup

class FollowingPopupsArgumentDelegate(
    private val name: String
) : ParamStoreFactory<List<Popup>?> {
    /**
     * A missing key yields null. List elements are not type-checked by the cast.
     */
    override fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ): Lazy<List<Popup>?> = lazy(LazyThreadSafetyMode.NONE) {
        (thisRef as Fragment).arguments?.get(name) as List<Popup>?
    }
}
