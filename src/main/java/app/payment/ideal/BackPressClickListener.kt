/*
 * Forwards each click to the activity's onBackPressed, so the view acts as a back button.
 */
package app.payment.ideal

import android.app.Activity
import android.view.View

class BackPressClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
