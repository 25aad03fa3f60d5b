/*
 * Models each row of the address search list as a sealed hierarchy in which every row hands its
 * drawable icon to the base constructor. Rows built on a domain Address, and the autocomplete row
 * built on a geocoding item, derive their display title from that source. MyAddress takes both its
 * icon and its label from its AddressType. Placeholder and Spacer carry no content and pass -1
 * instead of a drawable.
 */
package address.search.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import geocoding.GeocodingAutocompleteItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

sealed class AddressItem(
    @DrawableRes open val icon: Int,
) {
    data class CurrentLocation(
        val address: Address,
        @DrawableRes override val icon: Int = R.drawable.ic_location_dark,
        @StringRes val title: Int = R.string.delivery_address_list_location_current_title,
        @StringRes val subTitleFallback: Int =
            R.string.error_location_services_are_off
    ) : AddressItem(icon) {
        /**
         * Unlike the other rows' titles, this one keeps null when the address has no title, so
         * readers must handle the missing case.
         */
        val addressTitle: String? = address.title
    }

    data class RecentAddress(
        val address: Address,
        val isSelected: Boolean,
        @DrawableRes override val icon: Int = R.drawable.ic_clock
    ) : AddressItem(icon) {
        /**
         * A missing address title becomes an empty string, so this title is never null.
         */
        val title: String = address.title ?: ""
    }

    data class MyAddress(
        val address: Address,
        val isSelected: Boolean,
        val type: AddressType,
    ) : AddressItem(type.iconRes) {
        /**
         * Reads the type on every access, so the icon always matches the type's iconRes, the same
         * value passed to the base constructor.
         */
        override val icon: Int
            get() = type.iconRes

        enum class AddressType(
            @DrawableRes val iconRes: Int,
            @StringRes val titleRes: Int,
        ) {
            HOME(
                R.drawable.ic_map_home,
                R.string.screen_addresses_type_home
            ),
            WORK(
                R.drawable.ic_map_work,
                R.string.screen_addresses_type_work
            ),
            OTHER(
                R.drawable.ic_map_other,
                R.string.screen_addresses_type_other
            );
        }
    }

    data class AddressSuggestion(
        val address: Address,
        @DrawableRes override val icon: Int = R.drawable.ic_location_dark
    ) : AddressItem(icon) {
        val title: String = address.title ?: ""
    }

    data class AutocompleteSuggestion(
        val item: GeocodingAutocompleteItem,
        @DrawableRes override val icon: Int = R.drawable.ic_location_dark
    ) : AddressItem(icon) {
        val title: String = item.title ?: ""
    }

    /**
     * A plain class rather than a data class, so two instances compare by identity.
     */
    class PinLocation(
        @DrawableRes override val icon: Int = R.drawable.ic_gps_indicator_list,
        @StringRes val titleRes: Int = R.string.delivery_address_list_location_pin_title,
    ) : AddressItem(icon)

    object Placeholder : AddressItem(-1)

    object Spacer : AddressItem(-1)

}
