/*
 * A layout that inflates the OK-snackbar layout into itself and exposes its OK button as the
 * action view. It serves as both the content and the animation callback of a snackbar.
 */
package app.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.DialogBinding
import com.google.android.material.snackbar.ContentViewCallback
import ua.obdavo.app.R

class SnackbarContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ContentViewCallback {
    private var binding: DialogBinding = DialogBinding.bindOkButton(View.inflate(context, R.layout.widget_custom_ok_snackbar, this))

    /**
     * These hooks are empty, so the content runs no animation of its own while the bar slides in
     * or out.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}

    /**
     * Reads through the binding on each access, so every call returns the same button.
     */
    val actionView: Button get() = binding.btnOk
}
