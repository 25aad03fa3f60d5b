/*
 * Lays out every adapter item at once on a circle of orbitRadius centered near (centerX,
 * orbitCenterY), with neighbors angleStep degrees apart. Horizontal drags become a rotation angle
 * instead of a pixel offset. scrollHorizontallyBy converts pixels to degrees, clamps the angle to
 * the window held in leftBound and rightBound, reports the page number and overall offset through
 * SliderListener, and re-places the children. Once scrolling goes idle, onScrollStateChanged
 * resets that window to one page either side of the current page. Right-to-left layout flips signs
 * through chooseByDirection, and the angle, page and bounds are saved in PlanetSavedState and
 * reset if the direction changes.
 */
package ua.obdavo.app.ui.main.v2.widget.manager

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.SliderListener

import extensions.isContextRtl

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

import ua.obdavo.app.R

/**
 * Places items on an arc of a circular orbit, [PLANET_COUNT] per page,
 * and scrolls them by rotating the arc.
 */
class PlanetLayoutManager(
    private val context: Context,
    private val pageListener: SliderListener,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout) {
    /**
     * Set by scrollHorizontallyBy to 1 when the last dx was negative and to -1 otherwise, and
     * carried through saved state.
     */
    internal var direction: Int = 0
    private var currentPageNumber: Int = 0
    /**
     * Rotation in degrees added to every planet's angle. It grows when scrolling forward in
     * left-to-right and goes negative in right-to-left, and scrollHorizontallyBy keeps it within
     * leftBound and rightBound.
     */
    internal var shiftAngle: Float = 0f

    private val orbitRadius: Int
    private val orbitCenterY: Int
    private val centerX: Int
    private val arcAngle: Double
    internal val angleStep: Double
    internal val pageAngle: Double
    /**
     * Clamp range for shiftAngle in degrees.
     */
    private var rightBound: Double
    private var leftBound: Double

    /**
     * Both arguments are evaluated before the choice is made. isRtl reads reverseLayout, which the
     * superclass constructor has already set by the time init calls this.
     */
    internal fun <A> chooseByDirection(actionLtr: A, actionRtl: A): A {
        return if (isRtl()) actionRtl else actionLtr
    }

    init {
        val planetSize = context.resources.getDimensionPixelSize(R.dimen.home_planet_radius)
        orbitRadius = context.resources.getDimensionPixelSize(R.dimen.home_orbit_radius)
        val paddingEnd = context.resources.getDimensionPixelSize(R.dimen.home_planet_edge_padding)
        orbitCenterY = context.resources.getDimensionPixelSize(R.dimen.home_orbit_top_margin) +
            context.resources.getDimensionPixelSize(R.dimen.home_orbit_center_y)

        val halfWidth = context.resources.displayMetrics.widthPixels / 2
        centerX = halfWidth - planetSize
        // Example: width 1080, planetSize 60, paddingEnd 30 and orbitRadius 900 give centerX 480,
        // acos(450 / 900) = 60°, angleStep (90 − 60) / 1.5 = 20° and pageAngle 80° (−80° in
        // right-to-left). acos returns NaN when the absolute value of centerX − paddingEnd exceeds
        // orbitRadius.
        arcAngle = Math.toDegrees(acos((centerX - paddingEnd.toDouble()) / orbitRadius))
        angleStep = (90 - arcAngle) / 1.5
        pageAngle = chooseByDirection(angleStep, -angleStep) * PLANET_COUNT
        // The first window allows rotation across one page only, forward from the start: [0, 80]
        // in left-to-right and [−80, 0] in right-to-left.
        rightBound = chooseByDirection(pageAngle, 0.0)
        leftBound = chooseByDirection(0.0, pageAngle)
    }

    private fun layoutChildrenOnOrbit() {
        if (childCount == 0) return
        // Child index i is treated as adapter position i, which holds because onLayoutChildren
        // adds every item in order. A GONE child still takes up its slot on the arc.
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            if (child.visibility == View.GONE) continue
            val minAngle = arcAngle + angleStep * i
            val maxAngle = arcAngle + angleStep * (PLANET_COUNT - i - 1)
            // With the example values, left-to-right puts child 0 at θ = 120° and child 3 at θ =
            // 60°, giving left edges 480 − 450 = 30 and 480 + 450 = 930. Right-to-left uses
            // maxAngle, so child 0 lands at 60° on the right. A positive shiftAngle raises θ and
            // moves every planet counterclockwise, toward the left.
            val theta = 180 - chooseByDirection(minAngle, maxAngle) + shiftAngle
            val angleInRadians = Math.toRadians(theta)
            // Screen y grows downward, so the sine term is subtracted. The planet's vertical
            // center sits on the circle, while left is its left edge.
            val top = orbitCenterY - (orbitRadius * sin(angleInRadians)).toInt()
            val left = centerX + (orbitRadius * cos(angleInRadians)).toInt()
            val childTop = top - child.measuredHeight / 2
            child.layout(
                left,
                childTop,
                left + child.measuredWidth,
                childTop + child.measuredHeight
            )
        }
    }

    private fun isRtl(): Boolean {
        // Either a right-to-left context or reverseLayout makes this true, and both together still
        // count as right-to-left.
        return context.isContextRtl || reverseLayout
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // Any change to the items sends the orbit back to page 0 and notifies the listener.
        shiftAngle = 0f
        currentPageNumber = 0
        rightBound = chooseByDirection(pageAngle, 0.0)
        leftBound = chooseByDirection(0.0, pageAngle)
        pageListener.onIntChanged(0)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Every item is attached and measured on each pass, not only the visible ones, since
        // scrolling just moves them along the arc.
        detachAndScrapAttachedViews(recycler)

        if (itemCount != 0) {
            val availableHeight = height - paddingTop - paddingBottom
            // Each planet may take at most a quarter of the inner width and at most the full inner
            // height.
            val widthStep = (width - paddingLeft - paddingRight) / PLANET_COUNT
            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST)
                val widthSpec = View.MeasureSpec.makeMeasureSpec(widthStep, View.MeasureSpec.AT_MOST)
                view.measure(widthSpec, heightSpec)
            }
        }
        layoutChildrenOnOrbit()
        // Views scrapped above and not taken back by getViewForPosition are recycled. The list is
        // copied first because recycleView removes entries from scrapList.
        recycler.scrapList.toList().forEach {
            recycler.recycleView(it.itemView)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is PlanetSavedState) {
            direction = state.direction
            currentPageNumber = state.currentPageNumber
            shiftAngle = state.shiftAngle
            rightBound = state.rightBound
            leftBound = state.leftBound
            // A saved angle and saved bounds carry the sign of the old direction, so a direction
            // change restarts at page 0.
            if (isRtl() != state.rtl) {
                shiftAngle = 0f
                currentPageNumber = 0
                rightBound = chooseByDirection(pageAngle, 0.0)
                leftBound = chooseByDirection(0.0, pageAngle)
                pageListener.onIntChanged(0)
            }
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return PlanetSavedState(
            super.onSaveInstanceState(),
            direction,
            currentPageNumber,
            shiftAngle,
            rightBound,
            leftBound,
            isRtl()
        )
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: 10 children give ceil(10 / 4) = 3 pages. On page 1 with pageAngle 80 the
            // window becomes [0, 160], so the next gesture can move at most one page either way.
            // In right-to-left pageAngle is negative, so the two ends are swapped.
            val left = max(0, currentPageNumber - 1) * pageAngle
            val right = Math.ceil(childCount.toDouble() / PLANET_COUNT).toInt().let {
                min(currentPageNumber + 1, it - 1)
            } * pageAngle
            leftBound = chooseByDirection(left, right)
            rightBound = chooseByDirection(right, left)
        }
    }

    companion object {
        // Converts scrolled pixels into degrees of orbit rotation.
        private const val SCROLL_SPEED_MULTIPLIER = 0.05f

        // Only 4 planets on the screen.
        private const val PLANET_COUNT = 4
    }

    /**
     * Write and read orders must match: superState, direction, page, angle, right bound, left
     * bound, then rtl as an int.
     */
    class PlanetSavedState(
        val superState: Parcelable?,
        val direction: Int,
        val currentPageNumber: Int,
        val shiftAngle: Float,
        val rightBound: Double,
        val leftBound: Double,
        val rtl: Boolean
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<PlanetSavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<PlanetSavedState> {

            override fun createFromParcel(parcel: Parcel): PlanetSavedState {
                return PlanetSavedState(
                    parcel.readParcelable<Parcelable>(PlanetSavedState::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PlanetSavedState?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeInt(direction)
            dest.writeInt(currentPageNumber)
            dest.writeFloat(shiftAngle)
            dest.writeDouble(rightBound)
            dest.writeDouble(leftBound)
            dest.writeInt(if (rtl) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlanetSavedState) return false

            if (superState != other.superState) return false
            if (direction != other.direction) return false
            if (currentPageNumber != other.currentPageNumber) return false
            // compareTo is used for the floating-point values, so NaN matches NaN while 0.0 and
            // −0.0 differ, consistent with toBits and Double.hashCode in hashCode.
            if (shiftAngle.compareTo(other.shiftAngle) != 0) return false
            if (rightBound.compareTo(other.rightBound) != 0) return false
            if (leftBound.compareTo(other.leftBound) != 0) return false
            if (rtl != other.rtl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = superState?.hashCode() ?: 0
            result = 31 * result + direction
            result = 31 * result + currentPageNumber
            result = 31 * result + shiftAngle.toBits()
            result = 31 * result + rightBound.hashCode()
            result = 31 * result + leftBound.hashCode()
            result = 31 * result + if (rtl) 1 else 0
            return result
        }

        override fun toString(): String {
            return buildString {
                append("PlanetSavedState(parentSavedState=")
                append(superState)
                append(", direction=")
                append(direction)
                append(", currentPageNumber=")
                append(currentPageNumber)
                append(", shiftAngle=")
                append(shiftAngle)
                append(", rightBound=")
                append(rightBound)
                append(", leftBound=")
                append(leftBound)
                append(", rtl=")
                append(rtl)
                append(")")
            }
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: a dx of 100 px turns the orbit by 5°. If the result passes a bound, the angle
        // is pinned to that bound.
        val delta = dx * SCROLL_SPEED_MULTIPLIER
        var shiftedAngle = shiftAngle + delta
        direction = if (dx < 0) 1 else -1

        val shouldStopScroll = if (shiftedAngle > rightBound) {
            shiftedAngle = rightBound.toFloat()
            true
        } else if (shiftedAngle < leftBound) {
            shiftedAngle = leftBound.toFloat()
            true
        } else {
            false
        }

        shiftAngle = shiftedAngle
        // Rounds to the nearest page, so 50° / 80° = 0.625 becomes page 1. The listener is called
        // only when the page changes.
        val pageNumber = (shiftAngle / pageAngle).roundToInt()

        if (currentPageNumber != pageNumber) {
            pageListener.onIntChanged(pageNumber)
            currentPageNumber = pageNumber
        }

        layoutChildrenOnOrbit()
        val pageCount = Math.ceil(childCount.toDouble() / PLANET_COUNT).toInt()
        // Fraction of the whole rotation, for example 80° over 3 pages of 80° gives 0.33.
        val offset = shiftAngle / (pageAngle * pageCount).toFloat()
        pageListener.onFloatChanged(offset)

        // Once the angle is pinned, 0 is returned, which reports that no scroll was consumed.
        // Otherwise the full dx is reported, even though only angles changed.
        return if (shouldStopScroll) 0 else dx
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Targets position × angleStep degrees, so position 4 lands on page 1 (80° in the
        // example). The pixel distance comes from dividing by SCROLL_SPEED_MULTIPLIER, so 80° from
        // rest is 1600 px, and scrollHorizontallyBy still clamps the result to the current bounds.
        val shift = (chooseByDirection(angleStep, -angleStep) * position) - shiftAngle
        recyclerView?.smoothScrollBy((shift / SCROLL_SPEED_MULTIPLIER).toInt(), 0)
    }
}
