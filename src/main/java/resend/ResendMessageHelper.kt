package resend

import android.content.Context
import android.widget.Toast
import ua.obdavo.app.R

/**
 * Tells the user that a new code is on its way.
 */
class ResendMessageHelper(private val context: Context) {
    fun show() {
        Toast.makeText(context, R.string.sign_in_code_resent, Toast.LENGTH_SHORT).show()
    }
}
