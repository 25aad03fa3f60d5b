/*
 * Tints an image view with one color resource, resolved against the view's own context theme, and
 * returns that same view so calls can chain.
 */
package promocode.ui

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

object ImageTintAction : (AppCompatImageView, Int) -> AppCompatImageView {
    override fun invoke(target: AppCompatImageView, colorId: Int): AppCompatImageView {
        return target.apply {
            imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, colorId, context.theme))
        }
    }
}
