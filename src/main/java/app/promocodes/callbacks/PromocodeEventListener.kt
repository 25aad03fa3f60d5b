/*
 * Holder callback that receives a ContactInfo each time a promocode event is delivered.
 */
package app.promocodes.callbacks

import app.courier.ContactInfo
import app.ui.base.EpoxyHolderBase

/**
 * Listens for promocode events.
 */
interface PromocodeEventListener : EpoxyHolderBase {

    fun onPromocodeEvent(info: ContactInfo)
}
