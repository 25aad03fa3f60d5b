/*
 * Referral banner holder that uses the shared layout and the default title binding unchanged.
 */
package app.ui.banner

import supplier.category.adapter.SupplierListener
import android.view.ViewGroup

class ReferralBannerViewHolder(
    group: ViewGroup,
    listener: SupplierListener?
): BannerViewHolder<ReferralBannerItem>(group, listener)
