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
    ): Title {
        // An empty list gives a section marked as having no suppliers.
        val hasSupplier = list.isNotEmpty()
        return when (homeGroup.type) {
            is GroupType.AllNearbyType -> {
                val title = resources.getString(R.string.home_details_supplier_section_title)
                // Uses a string resource instead of the group's title, with no button.
                Title(homeGroup.type, title, hasSupplier, null)
            }
            is GroupType.RecentOrdersType -> {
                val title = resources.getString(R.string.home_details_recent_orders_title)
                val buttonText = resources.getString(R.string.home_details_all_orders_button)
                // The only section that gets button text.
                Title(homeGroup.type, title, hasSupplier, buttonText)
            }
            else -> Title(homeGroup.type, homeGroup.title, hasSupplier, null)
        }
    }

    /**
     * Returns null for any group type not listed, so that group gets no key.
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
