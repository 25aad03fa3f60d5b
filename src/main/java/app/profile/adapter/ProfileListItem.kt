/*
 * One Groupie item type renders five kinds of profile row, chosen by which constructor built it.
 * Each constructor stores a kind code plus an untyped data and payload. getViewType, getLayout,
 * initializeViewBinding and bind all switch on that kind, casting data and payload back to the
 * types that constructor took. Kinds 1 and 4 use fixed negative view types; the other kinds use
 * their layout id as the view type.
 */
package app.profile.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.IconTitleItemBinding
import app.binding.ItemSupportFaqSectionBinding
import app.binding.NoticeBannerBinding
import app.binding.ThreeTextBinding
import app.binding.TwoTextBinding3
import app.country.CountryCodeItemState
import app.ui.extensions.setTextOrHide
import app.ui.profile.MessageItem
import app.ui.widget.DividerItemDecoration
import app.ui2.formatLocalDate
import com.xwray.groupie.viewbinding.BindableItem
import profile.support.ui.FaqAdapter
import subscription2.SubscriptionStatus
import ua.obdavo.app.R
import ua.obdavo.domain.models.profile.support.FAQSection
import widgets.ColorScheme
import java.util.Date

class ProfileListItem : BindableItem<ViewBinding> {
    /**
     * 0 is a country code, 1 the profile header, 2 a message row, 3 the subscription banner, and 4
     * the FAQ sections; the constructors set no other value.
     */
    val kind: Int

    /**
     * Its runtime type depends on kind and is recovered by unchecked casts in bind.
     */
    val data: Any?

    val payload: Any?

    constructor(state: MessageItem, indicator: String? = null) : super(state.labelRes.toLong()) {
        this.kind = 2
        this.data = state
        this.payload = indicator
    }

    constructor(title: String, phone: String) : super(-1L) {
        this.kind = 1
        this.data = title
        this.payload = phone
    }

    constructor(subsEndDate: Date?, state: SubscriptionStatus) : super(3L) {
        this.kind = 3
        this.data = subsEndDate
        this.payload = state
    }

    constructor(faqSections: List<FAQSection>, onClick: ((FAQSection) -> Unit)?) : super(-2L) {
        this.kind = 4
        this.data = faqSections
        this.payload = onClick
    }

    /**
     * No id is passed, so the id is left to the library's default.
     */
    constructor(state: CountryCodeItemState, listener: (CountryCodeItemState) -> Unit) : super() {
        this.kind = 0
        this.data = state
        this.payload = listener
    }

    /**
     * Kinds 0, 2 and 3 fall through to getLayout, so their view type equals their layout id.
     */
    override fun getViewType(): Int {
        return when (kind) {
            1 -> -1
            4 -> -2
            else -> layout
        }
    }

    /**
     * Any kind beyond 3 maps to the FAQ layout, matching the else branches in bind and
     * initializeViewBinding.
     */
    override fun getLayout(): Int {
        return when (kind) {
            0 -> R.layout.item_country_code
            1 -> R.layout.item_profile_details_header
            2 -> R.layout.item_profile_details_language_item
            3 -> R.layout.item_notification_banner
            else -> R.layout.item_support_faq_section
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (kind) {
            0 -> {
                // The cast holds because initializeViewBinding created this binding from the same
                // kind.
                val binding = viewBinding as ThreeTextBinding
                val state = data as CountryCodeItemState
                binding.flag.text = state.flagEmoji
                binding.country.text = state.country
                binding.code.text = state.phoneCode
                // A fresh listener is set on every bind, replacing any listener left on a recycled
                // view.
                binding.root.setOnClickListener(ItemClickListener(this))
            }
            1 -> {
                val binding = viewBinding as TwoTextBinding3
                var userName = data as String
                // A blank name such as "  " is replaced with the no-name string.
                if (userName.isBlank()) {
                    userName = binding.root.resources.getString(R.string.user_formatter_no_name)
                }
                binding.tvProfileDetailsName.text = userName
                binding.tvProfileDetailsPhone.text = payload as String
            }
            2 -> {
                val binding = viewBinding as IconTitleItemBinding
                val state = data as MessageItem
                state.iconRes?.let { binding.iconView.setImageResource(it) }
                // state.style is used as a string resource id for the title.
                binding.titleView.text = binding.root.context.getString(state.style)
                binding.indicatorView.setTextOrHide(payload as String?)
            }
            3 -> {
                val binding = viewBinding as NoticeBannerBinding
                val context = binding.root.context
                val banner = binding.noticeWidget
                banner.type = ColorScheme.ColorSchemeVariant.YellowVariant
                banner.startIconResId = R.drawable.ic_exclamation_orange
                // The branch is chosen by the enum's ordinal, so reordering SubscriptionStatus
                // changes the message. Ordinal 1 shows the canceled text with the end date,
                // ordinal 2 shows the payment-failed text, and any other ordinal sets no text
                // here.
                when ((payload as SubscriptionStatus).ordinal) {
                    1 -> {
                        val subsEndDate = data as Date?
                        val message = context.getString(
                            R.string.subscription_canceled_alert_banner,
                            subsEndDate?.formatLocalDate()
                        )
                        banner.withText(message)
                    }
                    2 -> banner.withTextRes(R.string.profile_details_subscription_banner_payment_failed)
                }
                banner.applyBanner()
            }
            else -> bindFaqTopics(viewBinding as ItemSupportFaqSectionBinding, data as List<FAQSection>)
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return when (kind) {
            0 -> ThreeTextBinding.bind(view)
            1 -> TwoTextBinding3.bind(view)
            2 -> IconTitleItemBinding.bind(view)
            3 -> NoticeBannerBinding.bind(view)
            else -> ItemSupportFaqSectionBinding.bind(view)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun bindFaqTopics(binding: ItemSupportFaqSectionBinding, faqTopics: List<FAQSection>) {
        val recyclerView = binding.rvFaqTopics
        val context = recyclerView.context
        // Only one divider is ever added, because without this check each rebind of a recycled
        // view would stack another decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerItemDecoration(context))
        }
        // A missing click callback becomes one that does nothing.
        recyclerView.adapter = FaqAdapter(faqTopics, (payload as ((FAQSection) -> Unit)?) ?: {})
    }
}
