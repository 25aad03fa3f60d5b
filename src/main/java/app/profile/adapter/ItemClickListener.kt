/*
 * Forwards a click on a country-code row to the row's stored callback, passing its
 * CountryCodeItemState; it suits only kind-0 items.
 */
package app.profile.adapter

import android.view.View
import app.country.CountryCodeItemState

class ItemClickListener(val item: ProfileListItem) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        (item.payload as (CountryCodeItemState) -> Unit).invoke(item.data as CountryCodeItemState)
    }
}
