package app.cart2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Opens an order's payment page in the browser and calls back once the user is back on the screen.
 */
class MultibancoPayment {

    fun openPayment(url: String?, activity: FragmentActivity, owner: LifecycleOwner, onReturn: () -> Unit) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            var left = false

            override fun onPause(owner: LifecycleOwner) {
                left = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (left) {
                    owner.lifecycle.removeObserver(this)
                    onReturn()
                }
            }
        })
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
