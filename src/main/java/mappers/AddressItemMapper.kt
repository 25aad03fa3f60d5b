package mappers

import android.content.Context
import app.address3.AddressItem
import app.addresses.AddressesState
import xd.ListRow

/** Mapper of addresses to list items; type tells which screen it serves. */
class AddressItemMapper(
    val type: Int,
) {
    /** The home address, when there is one. */
    fun mapFirstSection(data: MutableList<ListRow<*>>, state: AddressesState.Data, context: Context) {
        state.home?.let { data.add(AddressItem(it)) }
    }

    /** The work address, when there is one. */
    fun mapSecondSection(data: MutableList<ListRow<*>>, state: AddressesState.Data, context: Context) {
        state.work?.let { data.add(AddressItem(it)) }
    }

    /** The other saved addresses. */
    fun mapThirdSection(data: MutableList<ListRow<*>>, state: AddressesState.Data, context: Context) {
        state.other.forEach { data.add(AddressItem(it)) }
    }

    /** The recent addresses. */
    fun mapFourthSection(data: MutableList<ListRow<*>>, state: AddressesState.Data, context: Context) {
        state.recent.forEach { data.add(AddressItem(it)) }
    }
}
