/*
 * Narrows a button in a CoordinatorLayout to 56dp when the app bar scrolls mostly out of view, and
 * widens it back when the bar returns. On the first dependency change it records the button's
 * current width and a scroll threshold, then builds one width animator for each direction. Later
 * changes compare the bar's bottom edge with the threshold and start the opposite animator only
 * when the state flips. The expanded flag is true while the button is narrow, and each end
 * listener uses it to hide or show the label and set the padding.
 */
package ua.obdavo.app.ui.obnovik.navigation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ua.obdavo.app.R

class MenuNavigationButtonBehavior : CoordinatorLayout.Behavior<LinearLayoutCompat> {
    /**
     * True once the narrowing animation has started; both animators' end listeners read it.
     */
    private var expanded = false
    private lateinit var expandAnimation: ValueAnimator
    private lateinit var collapseAnimation: ValueAnimator
    private var initialized = false
    private var collapseOffset = 0

    constructor() : super()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun createWidthAnimator(target: View, from: Int, to: Int) = ValueAnimator.ofInt(from, to)
        .also {
            it.duration = 250
            it.interpolator = LinearInterpolator()

            it.addUpdateListener { animation ->
                val layoutParams = target.layoutParams
                // Reassigning layoutParams makes the view lay out again at the new width.
                layoutParams.width = animation.animatedValue as Int
                target.layoutParams = layoutParams
            }

            it.addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    val targetTextLabel = target.findViewById<AppCompatTextView>(R.id.button_navigation_label)
                    // Reads the flag when the animation ends, not the direction this animator ran;
                    // a cancelled animator also ends, so its listener applies the current state.
                    targetTextLabel?.visibility = if (expanded) View.GONE else View.VISIBLE

                    if (expanded) {
                        val textButtonMargin = target.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                        target.setPaddingRelative(textButtonMargin, 0, textButtonMargin, 0)
                    } else {
                        val textButtonMarginStart = target.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                        val textButtonMarginEnd = target.context.resources.getDimensionPixelSize(R.dimen.margin_bigger)
                        target.setPaddingRelative(textButtonMarginStart, 0, textButtonMarginEnd, 0)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: LinearLayoutCompat, dependency: View): Boolean = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: LinearLayoutCompat, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            val appBarLayout = dependency

            // The widths and the threshold are captured only once, from the first layout the
            // behavior sees.
            if (!initialized) {
                val density = parent.resources.displayMetrics.density
                // For example, a bar at y 0 with height 200 gives 140, so the button narrows once
                // the bar's bottom edge is above y 140, which is after 60 pixels of scroll.
                collapseOffset = ((appBarLayout.y + appBarLayout.height) * 0.7f).toInt()
                // 56dp converted to pixels: at density 2.0 this is 112.
                collapseAnimation = createWidthAnimator(child, child.width, (56 * density).toInt())
                expandAnimation = createWidthAnimator(child, (56 * density).toInt(), child.width)
                initialized = true
            }

            if ((appBarLayout.y + appBarLayout.height).toInt() < collapseOffset) {
                if (!expanded) {
                    expanded = true
                    // Stops the opposite animator so the two never write the width at the same
                    // time.
                    expandAnimation.cancel()
                    collapseAnimation.start()
                }
            } else {
                if (expanded) {
                    expanded = false
                    collapseAnimation.cancel()
                    expandAnimation.start()
                }
            }
        }

        return true
    }
}
