package app.ui.carousel

import android.content.res.Resources
import app.ui.tips.DeliveryOptionsState
import home.groups.HomeGroup
import home.groups.HomeGroup.GroupType
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.BannersParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.RecentOrderParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams

class ParamsFactory(private val holder: HomeAdapterHolder) {

    fun buildSection(
        resources: Resources,
        list: List<ListItem>,
        homeGroup: HomeGroup
    ): SeparatorItem {
        // An empty list gives a section marked as having no suppliers.
        val hasSupplier = list.isNotEmpty()
        return when (homeGroup.type) {
            is GroupType.AllNearbyType -> {
                val title = resources.getString(R.string.home_details_supplier_section_title)
                // Uses a string resource instead of the group's title, with no button.
                SeparatorItem(homeGroup.type, title, hasSupplier, null)
            }
            is GroupType.RecentOrdersType -> {
                val title = resources.getString(R.string.home_details_recent_orders_title)
                val buttonText = resources.getString(R.string.home_details_all_orders_button)
                // The only section that gets button text.
                SeparatorItem(homeGroup.type, title, hasSupplier, buttonText)
            }
            else -> SeparatorItem(homeGroup.type, homeGroup.title, hasSupplier, null)
        }
    }

    /**
     * Returns null for any group type not listed, so that group gets no key.
     */
    fun buildParams(groupType: GroupType, state: DeliveryOptionsState): ItemKey? {
        return when (groupType) {
            is GroupType.SupplierDirectType -> SupplierParams(
                suppliers = listOf(groupType.supplierId),
                deliveryOptionsState = state
            )
            is GroupType.SupplierSearchType -> SupplierParams(
                query = groupType.query,
                deliveryOptionsState = state
            )
            is GroupType.SupplierTypeType -> SupplierParams(
                type = groupType.supplierType,
                deliveryOptionsState = state
            )
            is GroupType.AllNearbyType -> SupplierParams(
                deliveryOptionsState = state
            )
            is GroupType.SupplierFilterType -> SupplierParams(
                categoryId = groupType.filterId,
                deliveryOptionsState = state
            )
            is GroupType.TopPartnersType -> SupplierParams(
                suppliers = groupType.ids,
                deliveryOptionsState = state
            )
            is GroupType.ChainType -> SupplierParams(
                chainId = groupType.chainId,
                deliveryOptionsState = state
            )
            is GroupType.RecentOrdersType -> RecentOrderParams(
                count = groupType.count,
                longitude = groupType.longitude,
                latitude = groupType.latitude
            )
            is GroupType.BannersType -> BannersParams(groupType.banners)
            else -> null
        }
    }
}
