/*
 * Turns delivery state into the row list of the home adapter holder. buildParams maps each group
 * to a key, and each key then becomes a banner row, or a title plus a carousel backed by an
 * adapter obtained from the holder. The holder calls follow a fixed order: moveAllToScrap, then
 * this round's obtain calls, then clearScrap, then submitList on the placeholder adapter.
 */
package app.ui.carousel

import android.content.res.Resources
import app.ui.tips.DeliveryOptionsState
import home.groups.HomeGroup
import home.groups.HomeGroup.GroupType
import state.DeliveryState
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.BannersParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.RecentOrderParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams

class ParamsFactory(private val holder: HomeAdapterHolder) {

    fun buildSection(
        resources: Resources,
        list: List<ListItem>,
        homeGroup: HomeGroup
    ): Title? {
        // submitNewHomeDelivery passes its running list, so this reflects rows added for earlier
        // groups; e.g. a first group with nothing before it gets false.
        val hasSupplier = list.isNotEmpty()
        // Nearby and recent-order groups use fixed localized titles, and recent orders also get a
        // button label; other typed groups use their own title.
        return when (val type = homeGroup.type) {
            is GroupType.AllNearbyType -> {
                val title = resources.getString(R.string.home_details_supplier_section_title)
                Title(homeGroup.type, title, hasSupplier, null)
            }
            is GroupType.RecentOrdersType -> {
                val title = resources.getString(R.string.home_details_recent_orders_title)
                val buttonText = resources.getString(R.string.home_details_all_orders_button)
                Title(homeGroup.type, title, hasSupplier, buttonText)
            }
            // A group without a type gets no section.
            null -> null
            else -> Title(type, homeGroup.title, hasSupplier, null)
        }
    }

    /**
     * Turns the home groups into the list items of the home list: per group a section title, then
     * its carousel of paged cards. The nearby-suppliers group is not a carousel: its cards are
     * attached to the holder's list under its title. Holders of the previous round are reused by
     * key; the rest are cleared.
     */
    fun submitNewHomeDelivery(resources: Resources, data: DeliveryState.Data) {
        holder.moveAllToScrap()
        val items = mutableListOf<ListItem>()
        // index counts every group, skipped ones too; e.g. a third group following a skipped one
        // still gets index 2.
        data.groups.groups.forEachIndexed { index, homeGroup ->
            val groupType = homeGroup.type ?: return@forEachIndexed
            // Groups with no key are left out; banners get their pager row, without a section title.
            val params = buildParams(groupType, data.deliveryState) ?: return@forEachIndexed
            if (params is BannersParams) {
                items += holder.obtainBanners(params)
                return@forEachIndexed
            }
            // The nearby group gets NormalParams and false as the third argument; every other
            // group gets SmallParams and true.
            val attached = groupType is GroupType.AllNearbyType
            buildSection(resources, items, homeGroup)?.let { items += it }
            val wrapper = holder.obtainAdapter(
                params,
                if (attached) AdapterParams.NormalParams() else AdapterParams.SmallParams(),
                !attached,
                index,
                homeGroup.title,
                data.discount
            )
            if (!attached) {
                // Recent orders get RecentOrdersCarousel; other non-nearby keys get
                // SupplierCarousel.
                items += if (params is RecentOrderParams) RecentOrdersCarousel(wrapper) else SupplierCarousel(wrapper)
            }
        }
        holder.clearScrap()
        holder.placeholderAdapter.listener = holder.adapterFactory
        holder.placeholderAdapter.submitList(items)
    }

    /**
     * Supplier-based types fill one SupplierParams field (ids, query, supplier type, filter or
     * chain) plus the delivery state, and nearby passes only the state. Recent orders carry count
     * and coordinates, and banners carry their list. Any other type returns null, which drops the
     * group.
     */
    fun buildParams(groupType: GroupType, state: DeliveryOptionsState): ItemKey? {
        return when (groupType) {
            is GroupType.SupplierDirectType -> SupplierParams(
                ids = listOf(groupType.supplierId),
                deliveryState = state
            )
            is GroupType.SupplierSearchType -> SupplierParams(
                query = groupType.query,
                deliveryState = state
            )
            is GroupType.SupplierTypeType -> SupplierParams(
                supplierType = groupType.supplierType,
                deliveryState = state
            )
            is GroupType.AllNearbyType -> SupplierParams(
                deliveryState = state
            )
            is GroupType.SupplierFilterType -> SupplierParams(
                filterId = groupType.filterId,
                deliveryState = state
            )
            is GroupType.TopPartnersType -> SupplierParams(
                ids = groupType.ids,
                deliveryState = state
            )
            is GroupType.ChainType -> SupplierParams(
                chainId = groupType.chainId,
                deliveryState = state
            )
            is GroupType.RecentOrdersType -> RecentOrderParams(
                size = groupType.count,
                longitude = groupType.longitude,
                latitude = groupType.latitude
            )
            is GroupType.BannersType -> BannersParams(groupType.banners)
            else -> null
        }
    }
}
