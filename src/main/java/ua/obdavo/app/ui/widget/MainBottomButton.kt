/*
 * A bottom bar that pairs a button with a weight progress bar and a line of text saying how far
 * the current weight is from a limit. Setting progressLimitWeight sets the bar maximum and shows
 * the weight section only for a positive limit. Setting either weight calls updateProgress, which
 * writes the bar progress and picks one of three messages: the amount left below the limit, limit
 * reached, or the excess above it. Amounts are split into whole kilograms and leftover grams. The
 * description and unit strings are read only during an update, so changing them shows nothing
 * until the next weight change.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.CommonBottomBtnBinding
import app.ui2.setOptionalText
import ua.obdavo.app.R

class MainBottomButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * The two-argument inflate attaches the inflated layout to this view as its parent.
     */
    val binding = CommonBottomBtnBinding.inflate(LayoutInflater.from(context), this)

    var buttonIsActive: Boolean = true
        set(value) {
            field = value
            binding.commonButtonView.isEnabled = value
        }

    var progressCurrentWeight: Int = 0
        set(value) {
            field = value
            updateProgress()
        }

    /**
     * The maximum is set before updateProgress runs, so the progress value is applied against the
     * new limit.
     */
    var progressLimitWeight: Int = 0
        set(value) {
            field = value
            binding.pbMap.max = value
            (value > 0).let { visible ->
                binding.weightDescriptionContainer.isVisible = visible
                binding.pbMap.isVisible = visible
            }
            updateProgress()
        }

    // Only handed on to the button; the listener itself is not kept here.
    var buttonOnClickListener: OnClickListener?
        get() = null
        set(value) {
            binding.commonButtonView.setOnClickListener(value)
        }

    var commonButton: String? = null
        set(value) {
            field = value
            binding.commonButtonView.setOptionalText(value)
        }

    var weightBelowLimitDescription: String =
        context.getString(R.string.food_supplier_below_weight_limit_description)
    var weightAboveLimitDescription: String =
        context.getString(R.string.food_supplier_above_weight_limit_description)
    var weightLimitReachedDescription: String =
        context.getString(R.string.food_supplier_weight_limit_is_reached_description)
    var unitWeightKg: String = context.getString(R.string.unit_type_weight_kg)
    var unitWeight: String = context.getString(R.string.unit_type_weight)

    /**
     * A weight equal to the limit still counts as following the rules.
     */
    val areWeightRulesFollowed get() = progressCurrentWeight <= progressLimitWeight

    fun updateProgress(){
        // With no positive limit the bar and texts are left untouched, so weight changes made
        // while the limit is zero show nothing until a limit is set.
        if (progressLimitWeight <= 0) return

        binding.pbMap.progress = progressCurrentWeight
        if (progressCurrentWeight < progressLimitWeight) {
            // For example, limit 2500 and current 1200 give diff 1300, diffKg 1 and diffG 300,
            // shown as " 1 <kg unit> 300 <weight unit>".
            val diff = progressLimitWeight - progressCurrentWeight
            val diffKg = diff.toKilograms()
            val diffG = diff - diff.toKilograms() * 1000
            binding.weightDescription.text = weightBelowLimitDescription
            binding.weightAmount.text = buildString {
                append(" ")
                if (diffKg > 0){
                    append("$diffKg $unitWeightKg")
                    append(" ")
                }
                // A whole number of kilograms skips the gram part, so a diff of 2000 shows only "2
                // <kg unit> ".
                if (diffG > 0){
                    append("$diffG $unitWeight")
                }
            }
        } else if (progressCurrentWeight == progressLimitWeight) {
            // The description is cleared so only the limit-reached text remains.
            binding.weightDescription.text = ""
            binding.weightAmount.text = weightLimitReachedDescription
        }
        else if(progressCurrentWeight > progressLimitWeight) {
            // For example, current 3050 and limit 3000 give diff 50, diffKg 0 and diffG 50, so
            // only the above-limit text followed by "50 <weight unit>" is shown.
            val diff = progressCurrentWeight - progressLimitWeight
            val diffKg = diff.toKilograms()
            val diffG = diff - diff.toKilograms() * 1000
            binding.weightDescription.text = ""
            binding.weightAmount.text = buildString {
                append(weightAboveLimitDescription)
                append(" ")
                if (diffKg > 0){
                    append("$diffKg $unitWeightKg")
                    append(" ")
                }
                if (diffG > 0){
                    append("$diffG $unitWeight")
                }
            }
        }
    }

    // Whole kilograms in a gram value.
    fun Int.toKilograms() = (this * 0.001).toInt()
}
