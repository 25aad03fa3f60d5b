/*
 * Hosts a vertical bottom sheet whose BottomSheetBehavior peek height is recalculated on every
 * layout pass from a percentage of the display height plus peekExtraOffset. Its measured height is
 * reduced by the navigation height and bottomOffset. Insets are handled by
 * HomeSheetInsetsListener. Across state restoration, SavedState keeps only whether the sheet was
 * expanded.
 */
package ua.obdavo.app.ui.main.v2.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dev.chrisbanes.insetter.Insetter

import home.sheet.HomeSheetInsetsListener

import ua.obdavo.app.R

/**
 * A [LinearLayout] used as a bottom sheet with [BottomSheetBehavior].
 *
 * Its peek height is [peekHeightCoverage] percent of the screen height plus [peekExtraOffset],
 * and its expanded state is kept across state restoration.
 */
class HomeBottomSheetLayout(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {
    private val navHeight: Int
    /**
     * Percent of the display height used for the peek height. The setter requests a layout because
     * onLayout is where the peek height is applied.
     */
    var peekHeightCoverage: Int = 60
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Neither offset requests a layout when it is set. A new bottomOffset applies at the next
     * measure pass, and a new peekExtraOffset at the next layout pass.
     */
    var bottomOffset = 0
    var peekExtraOffset = 0

    init {
        isClickable = true
        isFocusable = true
        orientation = VERTICAL
        with(context.resources) {
            navHeight = getDimensionPixelSize(R.dimen.home_navigation_height)
        }
        Insetter.builder()
            .setOnApplyInsetsListener(HomeSheetInsetsListener(this))
            .applyToView(this)
        // Replaces the default of 60 with the resource value, and the setter's requestLayout runs
        // here as well.
        peekHeightCoverage = resources.getInteger(R.integer.home_bottom_sheet_height_coverage)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = SavedState(superState)
        // BottomSheetBehavior.from throws unless this view's layout params carry a
        // BottomSheetBehavior, so the sheet must sit in a CoordinatorLayout with that behavior
        // attached.
        val isExpanded =
            BottomSheetBehavior.from(this).state == BottomSheetBehavior.STATE_EXPANDED
        state.expanded = isExpanded

        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            // Any state other than expanded, such as dragging or settling, was saved as not
            // expanded, so it comes back collapsed.
            val savedState =
                if (state.expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            val bottomSheet = BottomSheetBehavior.from(this)
            bottomSheet.state = savedState

        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        with(BottomSheetBehavior.from(this)) {
            // Example: coverage 60 on a 2000 px display with peekExtraOffset 24 gives 0.6 × 2000 +
            // 24 = 1224 px. isHideable is set back to false on every pass.
            val factor = peekHeightCoverage / 100f
            val screenHeight = context.resources.displayMetrics.heightPixels
            peekHeight = (factor * screenHeight).toInt() + peekExtraOffset
            isHideable = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Subtracts directly from the packed spec. This lowers its size part and leaves the mode
        // bits unchanged while the size is at least navHeight plus bottomOffset. For example, a
        // 2000 px limit with navHeight 150 and bottomOffset 50 is measured against 1800 px.
        val expectedHeightMeasureSpec =
            heightMeasureSpec - navHeight - bottomOffset
        super.onMeasure(widthMeasureSpec, expectedHeightMeasureSpec)
    }

    class SavedState : View.BaseSavedState {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        var expanded = false

        constructor(parcel: Parcel) : super(parcel) {
            // Reads the flag after the base state, in the same order writeToParcel wrote it.
            expanded = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            super.writeToParcel(parcel, p1)
            parcel.writeByte(if (expanded) 1 else 0)
        }

        constructor(
            parcelable: Parcelable?,
        ) : super(parcelable)
    }
}
