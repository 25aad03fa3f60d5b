/*
 * Drives a weight-limit panel made of a progress bar, a description line, an amount line and a
 * button, all looked up from a bound view. bind finds the views and localized strings, setMax
 * shows or hides the bar and description, and setProgress stores the current weight. Each of them
 * ends in updateViews, which enables the button only at or under the limit. It also writes how
 * much weight remains or exceeds the limit, split by dividing by 1000 into a whole part and a
 * remainder.
 */
package app.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.extensions.setTextOrHide
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ModifiersLinearLayoutCompat

class WeightLimitProgress {

    private var weightDescriptionContainer: ViewGroup? = null
    private var progressBar: ProgressBar? = null
    private var weightDescription: TextView? = null
    private var weightAmount: TextView? = null
    private var commonButtonContainer: ViewGroup? = null
    var commonButton: TextView? = null
    var extraDescription: TextView? = null

    private var belowLimitText: String? = null
    private var aboveLimitText: String? = null
    private var limitReachedText: String? = null
    private var unitKilogramsText: String? = null
    private var unitText: String? = null

    private var maxWeight = 0
    private var progress = 0
    private var buttonText = ""
    private var buttonEnabled = true
    private var description: String? = null
    private var amount: String? = null
    var rootView: View? = null

    /**
     * Runs before any bind, so every view reference is still null; these calls only set maxWeight
     * and progress to 0, and updateViews returns at once.
     */
    init {
        commonButton?.setTextOrHide("")
        setMax(0)
        progress = 0
        updateViews()
    }

    fun setProgress(value: Int) {
        this.progress = value
        updateViews()
    }

    /**
     * Truncates toward zero: 2500 gives 2.
     */
    private fun Int.toKilograms(): Int = (0.001 * this).toInt()

    fun updateViews() {
        // Nothing is shown until a positive maximum is set, so setProgress before setMax only
        // stores the value.
        if(maxWeight <= 0) return

        progressBar?.setProgress(progress)

        // A ModifiersLinearLayoutCompat container gets fakeEnabled through setButtonEnabled;
        // otherwise the stored buttonEnabled flag and the button itself are updated.
        if (commonButtonContainer is ModifiersLinearLayoutCompat) {
            setButtonEnabled(progress <= maxWeight)
        } else {
            buttonEnabled = progress <= maxWeight
            commonButton?.isEnabled = progress <= maxWeight
        }

        when {
            // With max 5000 and progress 2300, the difference 2700 gives "2 kg-unit 700 unit"; a
            // difference of 3000 prints only the kilogram part, and one of 400 prints only the
            // remainder.
            progress < maxWeight -> {
                val differenceInGrams = maxWeight - progress
                val differenceInKilograms = differenceInGrams.toKilograms()
                val lostRemainder = differenceInGrams - 1000 * differenceInGrams.toKilograms()
                weightDescription?.setText(belowLimitText)
                weightAmount?.run {
                    text = buildString {
                        if (differenceInKilograms > 0) {
                            append("$differenceInKilograms $unitKilogramsText")
                            append(" ")
                        }
                        if (lostRemainder > 0) {
                            append("$lostRemainder ${unitText}")
                        }
                    }
                }
            }

            // Exactly at the limit, the description is cleared and the amount line shows the
            // limit-reached text.
            progress == maxWeight -> {
                weightDescription?.text = ""
                weightAmount?.text = limitReachedText
            }

            // With max 5000 and progress 6250, the amount line reads the above-limit text followed
            // by "1 kg-unit 250 unit".
            progress > maxWeight -> {
                val lostInKilograms = (progress - maxWeight).toKilograms()
                val lostInGrams = progress - maxWeight
                val lostRemainder = lostInGrams - 1000 * lostInGrams.toKilograms()
                weightDescription?.text = ""
                weightAmount?.run {
                    text = buildString {
                        append(aboveLimitText)
                        append(" ")
                        if (lostInKilograms > 0) {
                            append("$lostInKilograms $unitKilogramsText")
                            append(" ")
                        }
                        if (lostRemainder > 0) {
                            append("$lostRemainder $unitText")
                        }
                    }
                }

            }
        }
    }

    /**
     * Only the container is touched: a ModifiersLinearLayoutCompat gets fakeEnabled, any other
     * container gets isEnabled, and a null container gets nothing.
     */
    fun setButtonEnabled(value: Boolean) {
        commonButtonContainer.run {
            if (this is ModifiersLinearLayoutCompat) {
                fakeEnabled = value
            } else {
                this?.isEnabled = value
            }
        }
    }

    fun setButtonText(text: String) {
        buttonText = text
        commonButton?.setTextOrHide(text)
    }

    /**
     * A zero or negative maximum hides the description container and the bar, and updateViews then
     * leaves every text as it was.
     */
    fun setMax(max: Int) {
        this.maxWeight = max
        progressBar?.max = max
        if (max <= 0) {
            weightDescriptionContainer?.isVisible = false
            progressBar?.isVisible = false
        } else {
            weightDescriptionContainer?.isVisible = true
            progressBar?.isVisible = true
        }
        rootView?.invalidate()
        updateViews()
    }

    /**
     * A null view clears rootView and returns, leaving the earlier view references and strings in
     * place.
     */
    fun bind(view: View?) {
        rootView = view
        if (view == null) return

        weightDescriptionContainer = view.findViewById(R.id.weight_description_container)
        progressBar = view.findViewById(R.id.pb_map)
        weightDescription = view.findViewById(R.id.weight_description)
        weightAmount = view.findViewById(R.id.weight_amount)
        commonButtonContainer = view.findViewById(R.id.common_button_container)
        commonButton = view.findViewById(R.id.commonButtonView)
        extraDescription = view.findViewById(R.id.tv_extra_description)

        with(view.context) {
            belowLimitText = getString(R.string.food_supplier_below_weight_limit_description)
            aboveLimitText = getString(R.string.food_supplier_above_weight_limit_description)
            limitReachedText = getString(R.string.food_supplier_weight_limit_is_reached_description)
            unitKilogramsText = getString(R.string.unit_type_weight_kg)
            unitText = getString(R.string.unit_type_weight)
        }

        // Re-apply the stored state to the freshly bound views
        rootView?.run {
            description = description
            weightDescription?.text = description ?: ""
            amount = amount
            weightAmount?.text = amount ?: ""
            setButtonText(buttonText)
            buttonEnabled = buttonEnabled
            commonButton?.isEnabled = buttonEnabled
            // Runs last, so with a positive maximum the limit logic overwrites the restored texts
            // and button state.
            updateViews()
        }
    }
}
