/*
 * A banner view whose colours, text, optional title and optional start and end icons are set from
 * XML attributes or from chained with-methods. The constructor reads the attributes and draws the
 * banner right away only when both a text and a type were given. Otherwise the caller sets the
 * values and then calls applyBanner, because the with-methods only store values and change nothing
 * on screen. applyBanner requires a type and a text and throws when either is missing.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import colors.color
import app.binding.WidgetNotificationBannerBinding
import app.ui2.getLayoutInflater
import ua.obdavo.app.R
import widgets.ColorScheme

class NotificationBannerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding = getLayoutInflater(context).inflate(
        R.layout.widget_notification_banner,
        this,
        false
    )
        .also(::addView)
        .let(WidgetNotificationBannerBinding::bind)

    /**
     * A null icon id means the icon is cleared when the banner is applied.
     */
    @DrawableRes
    var startIconResId: Int? = null
    @DrawableRes
    var endIconResId: Int? = null

    private var text: SpannableString? = null
    private var title: String? = null
    var type: ColorScheme? = null


    /**
     * -1 marks an attribute that is absent, both for the icon references and for the type.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.NotificationBannerView,
            0,
            0
        ).run {
            startIconResId = getResourceId(R.styleable.NotificationBannerView_bannerStartIcon, -1).takeIf { it != -1 }
            endIconResId = getResourceId(R.styleable.NotificationBannerView_bannerEndIcon, -1).takeIf { it != -1 }

            text = getString(R.styleable.NotificationBannerView_bannerText)?.let(::SpannableString)
            title = getString(R.styleable.NotificationBannerView_bannerTitle)

            // An absent or unknown type value leaves type null, which stops the banner from being
            // drawn here.
            type = when (getInt(R.styleable.NotificationBannerView_bannerType, -1)) {
                0 -> ColorScheme.ColorSchemeVariant.GrayVariant
                1 -> ColorScheme.ColorSchemeVariant.YellowVariant
                2 -> ColorScheme.ColorSchemeVariant.RedVariant
                3 -> ColorScheme.SecondaryScheme
                4 -> ColorScheme.YellowGrayScheme
                else -> null
            }
            // The TypedArray must be recycled after use, and no attribute may be read from it
            // afterwards.
            recycle()
        }
        if (text != null && type != null) applyBanner()
    }

    /**
     * checkNotNull throws IllegalStateException and names the view by its resource entry name in
     * the message.
     */
    fun applyBanner() {
        val viewName = resources.getResourceEntryName(id)
        checkNotNull(type) { "$viewName must to have a type" }
        checkNotNull(text) { "$viewName must to have a text" }

        val colorScheme = type!!
        binding.rootBanner.backgroundTintList = context
            .color(colorScheme.backgroundColorRes)
            .let(ColorStateList::valueOf)

        // The title and the text share the scheme's text colour.
        binding.tvBannerText.setTextColor(context.color(colorScheme.textColorRes))
        binding.tvBannerTitle.setTextColor(context.color(colorScheme.textColorRes))
        binding.tvBannerText.text = text

        // Each icon is either set or cleared, and its click listener is reset to null in both
        // cases, so any listener set earlier is dropped on every apply.
        endIconResId?.also { icon ->
            binding.ivEndIcon.run {
                setImageResource(icon)
                setOnClickListener(null)
            }
        } ?: binding.ivEndIcon.run {
            setImageDrawable(null)
            setOnClickListener(null)
        }

        startIconResId?.also { icon ->
            binding.ivStartIcon.run {
                setImageResource(icon)
                setOnClickListener(null)
            }
        } ?: binding.ivStartIcon.run {
            setImageDrawable(null)
            setOnClickListener(null)
        }
        // Without a title the title view's visibility and the text padding are left as they are.
        // With a title, the text's top padding becomes the tiny margin.
        title?.also {
            binding.tvBannerTitle.setText(it)
            binding.tvBannerTitle.visibility = VISIBLE
            binding.tvBannerText.setPadding(
                binding.tvBannerText.paddingLeft,
                resources.getDimensionPixelSize(R.dimen.margin_tiny),
                binding.tvBannerText.paddingRight,
                binding.tvBannerText.paddingBottom
            )
        }
    }

    /**
     * Passing null clears the text, and a later applyBanner then throws.
     */
    fun withText(text: String?) = apply {
        this.text = text?.let(::SpannableString)
    }

    fun withTextRes(@StringRes textRes: Int) = apply {
        text = SpannableString(context.getString(textRes))
    }

    fun withTitleRes(@StringRes titleRes: Int) = apply {
        title = context.getString(titleRes)
    }

    fun withType(type: ColorScheme?) = apply {
        this.type = type
    }

}
