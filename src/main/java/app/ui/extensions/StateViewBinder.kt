/*
 * Fills an error-state view with an image, an optional message and a button whose clicks run the
 * given action.
 */
package app.ui.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.binding.ErrorViewBinding
import com.google.android.material.button.MaterialButton

fun bind(
    binding: ErrorViewBinding,
    @DrawableRes imageRes: Int,
    @StringRes buttonTextRes: Int,
    @StringRes extraRes: Int?,
    @StringRes messageRes: Int? = null,
    onClick: () -> Unit
) {
    binding.imageView.setImageResource(imageRes)
    // A null messageRes leaves the description's current text in place instead of clearing it.
    messageRes?.let { (binding.description as TextView).setText(it) }
    (binding.refreshButton as MaterialButton).setText(buttonTextRes)
    (binding.refreshButton as MaterialButton).setOnClickListener(ActionClickListener(onClick))
}
