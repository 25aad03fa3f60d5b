/*
 * Loads a drawable resource through AppCompatResources and throws IllegalStateException when the
 * lookup returns null.
 */
package app.image2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.getDrawableOrThrow(@DrawableRes resId: Int): Drawable {
    return AppCompatResources.getDrawable(this, resId) ?: error("Invalid resource ID: $resId")
}
