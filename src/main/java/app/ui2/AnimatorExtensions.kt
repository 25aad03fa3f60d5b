package app.ui2

import android.animation.ValueAnimator

/** How far the animation has run, from 0 to 1. */
val ValueAnimator.animatedFloat: Float
    get() = animatedFraction
