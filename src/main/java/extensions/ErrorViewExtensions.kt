package extensions

import android.widget.TextView
import app.binding.ErrorViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Sets the error view's icon, title and action button; a click on the button runs onActionClick.
 */
fun ErrorViewBinding.update(
    iconRes: Int,
    actionRes: Int,
    titleRes: Int,
    onActionClick: () -> Unit,
) {
    imageView.setImageResource(iconRes)
    (titleView as TextView).setText(titleRes)
    (labelView as MaterialButton).apply {
        setText(actionRes)
        setOnClickListener { onActionClick() }
    }
}
