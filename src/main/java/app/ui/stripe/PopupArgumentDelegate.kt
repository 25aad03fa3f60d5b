package app.ui.stripe

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import mvi.factory.ParamStoreFactory
import ua.obdavo.domain.models.popups.Popup

class PopupArgumentDelegate(
    private val name: String
) : ParamStoreFactory<Popup> {
    /**
     * Resolved once and then cached. A missing key or a non-Fragment owner throws on first access.
     */
    override fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ): Lazy<Popup> = lazy(LazyThreadSafetyMode.NONE) {
        (thisRef as Fragment).arguments?.get(name) as Popup
    }
}
