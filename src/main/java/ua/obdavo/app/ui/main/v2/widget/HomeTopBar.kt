/*
 * Inflates the navigation tiles into this bar and recolors the profile button, the place and
 * delivery-time texts, and two button backgrounds. The colors are blended between pairs of
 * resource colors according to a progress value. setLocationAndTime updates the texts and then
 * repaints them with the last progress.
 */
package ua.obdavo.app.ui.main.v2.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import databinding.HomeNavigationTilesBinding

import ua.obdavo.app.R

class HomeTopBar(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {
    private val gray0Color: Int
    private val gray700Color: Int
    private val white20Color: Int
    private val grayscale6Color: Int
    var binding: HomeNavigationTilesBinding
    private val argbEvaluator = ArgbEvaluator()
    private var progress: Float = 0f

    init {
        // Because this bar is passed as root, the inflated layout is attached here and the
        // returned view is the bar itself, so bind finds the tiles among its children.
        val view = ViewGroup.inflate(context, R.layout.home_navigation_tiles, this)
        binding = HomeNavigationTilesBinding.bind(view)

        gray0Color = ResourcesCompat.getColor(resources, R.color.gray_0, null)
        gray700Color = ResourcesCompat.getColor(resources, R.color.gray_700, null)
        white20Color = ResourcesCompat.getColor(resources, R.color.white_20, null)
        grayscale6Color = ResourcesCompat.getColor(resources, R.color.grayscale_6, null)
    }

    fun setProgress(value: Float) {
        progress = value
        // ArgbEvaluator blends each ARGB channel separately. Progress 0 gives gray0 and white20,
        // progress 1 gives gray700 and grayscale6, and 0.5 lands halfway between them.
        val color =
            argbEvaluator.evaluate(value, gray0Color, gray700Color) as Int
        val secondColor =
            argbEvaluator.evaluate(value, white20Color, grayscale6Color) as Int

        binding.btnHomeProfile.setColorFilter(color)
        binding.tvHomePlace.setTextColor(color)
        binding.deliveryTime.setTextColor(color)
        binding.deliveryTime.compoundDrawables.forEach { it?.setTint(color) }
        binding.btnHomeProfile.background.setTint(secondColor)
        binding.btnHomeLocationAndTime.background.setTint(secondColor)
    }

    fun setLocationAndTime(location: String?, time: String?) {
        binding.tvHomePlace.text = location
        binding.deliveryTime.text = time

        // Reapplies the stored progress so the updated views keep the current blend.
        setProgress(progress)
    }
}
