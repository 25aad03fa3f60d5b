package common

import android.content.res.Resources
import app.ui2.Content

/**
 * The text a Content stands for: the literal text, or the string resource formatted with its
 * arguments.
 */
fun Content.resolveText(resources: Resources): String = when (this) {
    is Content.Text -> text
    is Content.Formatted -> resources.getString(resId, *args)
}
