/*
 * A compound view for choosing a courier tip, with tip amount buttons, a payment card row and a
 * title. The constructor inflates the layout into itself and binds every child by id, throwing if
 * any child is missing. TipButtonsProvider builds optionsViews lazily from this view.
 * onFinishInflate gives every option button one shared TipsOptionClickListener and sends card row
 * taps to onPaymentCardClickListener. Callers push state through title, options and
 * setPaymentOption, which write straight to the bound views.
 */
package ua.obdavo.app.ui.profile.order.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.binding.ActionPanelBinding
import app.ui.setGone
import app.ui.setVisible
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import app.tips2.TipButtonsProvider
import app.tips2.TipsOptionClickListener
import app.tips2.TipsOptionUI
import app.payment.PaymentOption
import payment.describeOption
import payment.iconsForOption
import ua.obdavo.app.R

class TipsOptionsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0,
    0
) {


    /**
     * Assigned in init, so it is set before any property setter or onFinishInflate can read it.
     */
    private lateinit var binding: ActionPanelBinding


    /**
     * Built on first access, usually in onFinishInflate or the options setter.
     * LazyThreadSafetyMode.NONE skips synchronization, so this must only be read from one thread.
     */
    internal val optionsViews: List<MaterialButton> by lazy(
        initializer = TipButtonsProvider(this),
        mode = LazyThreadSafetyMode.NONE
    )


    init {
        // With attachToRoot set to true, the layout's children are added directly to this
        // ConstraintLayout. That is why bindActionPanel can look them up on this view.
        LayoutInflater.from(context).inflate(
            R.layout.layout_courier_tips_options,
            this,
            true
        )

        binding = bindActionPanel()
    }


    fun requireBinding(): ActionPanelBinding = binding

    private fun bindActionPanel(): ActionPanelBinding {
        // missingId moves forward just before each lookup, so the exception names the first view
        // that was not found. For example, if option3 is absent, the message names
        // btn_courier_tips_option3.
        var missingId = R.id.btn_courier_tips_option1
        val option1 = ViewBindings.findChildViewById<MaterialButton>(this, R.id.btn_courier_tips_option1)
        if(option1 != null) {
            missingId = R.id.btn_courier_tips_option2
            val option2 = ViewBindings.findChildViewById<MaterialButton>(this, R.id.btn_courier_tips_option2)
            if(option2 != null) {
                missingId = R.id.btn_courier_tips_option3
                val option3 = ViewBindings.findChildViewById<MaterialButton>(this, R.id.btn_courier_tips_option3)
                if(option3 != null) {
                    missingId = R.id.btn_courier_tips_option_custom
                    val optionCustom =
                        ViewBindings.findChildViewById<MaterialButton>(this, R.id.btn_courier_tips_option_custom)
                    if(optionCustom != null) {
                        missingId = R.id.btn_courier_tips_uncheck_hint
                        val uncheckHint =
                            ViewBindings.findChildViewById<ImageView>(this, R.id.btn_courier_tips_uncheck_hint)
                        if(uncheckHint != null) {
                            missingId = R.id.iv_courier_tips_credit_card_logo
                            val cardLogo =
                                ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.iv_courier_tips_credit_card_logo)
                            if(cardLogo != null) {
                                missingId = R.id.ll_courier_tips_credit_card
                                val cardLayout =
                                    ViewBindings.findChildViewById<LinearLayoutCompat>(this, R.id.ll_courier_tips_credit_card)
                                if(cardLayout != null) {
                                    missingId = R.id.tv_courier_tips_credit_card_pan_ending
                                    val panEnding =
                                        ViewBindings.findChildViewById<TextView>(this, R.id.tv_courier_tips_credit_card_pan_ending)
                                    if(panEnding != null) {
                                        missingId = R.id.tv_courier_tips_title
                                        val titleView =
                                            ViewBindings.findChildViewById<TextView>(this, R.id.tv_courier_tips_title)
                                        if(titleView != null) {
                                            return ActionPanelBinding(
                                                this,
                                                option1,
                                                option2,
                                                option3,
                                                optionCustom,
                                                uncheckHint,
                                                cardLogo,
                                                cardLayout,
                                                panEnding,
                                                titleView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(this@TipsOptionsView.getResources().getResourceName(missingId)))
    }


    /**
     * The framework calls this only when the view itself is inflated from XML, so the listeners
     * below are attached only in that case.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        for (optionView in optionsViews) {
            // optionClickListener is initialized after the init block, but this method runs only
            // after construction finishes, so it is ready here. All buttons share this one
            // listener, which holds a reference to this view.
            optionView.setOnClickListener(optionClickListener)
        }
        // If no callback is set, a tap on the card row does nothing.
        binding.buttonRow.setOnClickListener { onPaymentCardClickListener?.invoke() }
    }


    var title: String = ""
        set(value) {
            field = value
            // The title is shown in the binding's secondText view.
            binding.secondText.setText(value)
        }


    var options: List<TipsOptionUI> = emptyList<TipsOptionUI>()
        set(value) {
            field = value
            // Extra entries beyond the number of buttons are ignored. Buttons without an entry
            // keep their previous text and selection.
            for((index, tipOption) in value.withIndex()) {
                if(index < optionsViews.size) {
                    optionsViews[index].apply {
                        if(tipOption.custom) {
                            // A custom option without a chosen amount shows a prompt instead of a sum
                            if(tipOption.amount == TipsOptionUI.NEGATIVE_ONE) {
                                setText(R.string.order_review_custom_tips_select)
                                // iconImage is the same view that setPaymentOption fills with the
                                // payment icon. It is hidden while the custom button shows its
                                // prompt and shown again once an amount is set.
                                binding.iconImage.setGone()
                            }
                            else {
                                binding.iconImage.setVisible()
                                // The pattern "#.##" keeps at most two fraction digits and drops
                                // trailing zeros, with a comma as the separator. For example, 12.5
                                // becomes "12,5", 20.0 becomes "20", and 7.256 rounds to "7,26".
                                val decimalFormatSymbols = DecimalFormatSymbols()
                                decimalFormatSymbols.decimalSeparator = ','
                                DecimalFormat(
                                    "#.##",
                                    decimalFormatSymbols
                                ).also {
                                    text = it.format(tipOption.amount)
                                }
                            }
                        }
                        else {
                            // Fixed options use the same formatting as a custom option that has an
                            // amount.
                            val decimalFormatSymbols = DecimalFormatSymbols()
                            decimalFormatSymbols.decimalSeparator = ','
                            DecimalFormat(
                                "#.##",
                                decimalFormatSymbols
                            ).also {
                                text = it.format(tipOption.amount)
                            }
                        }
                        // The selected state is applied to every button that has an entry, custom
                        // or not.
                        isSelected = tipOption.selected
                    }
                }
            }
        }


    /**
     * Takes an Int argument; nothing in this class invokes it directly.
     */
    var onOptionClickListener: ((Int) -> Unit)? = null



    private val optionClickListener = TipsOptionClickListener(this)


    var onPaymentCardClickListener: (() -> Unit)? = null


    /**
     * Sets the icon from the enabled drawable of the option's regular icon set, and the text from
     * describeOption. The options setter can still hide or show this same icon view afterwards.
     */
    fun setPaymentOption(paymentOption: PaymentOption) {
        binding.iconImage.setImageResource(iconsForOption(paymentOption).regular.enabled)
        binding.firstText.setText(
            describeOption(
                this@TipsOptionsView.getResources(),
                paymentOption
            )
        )
    }
}
