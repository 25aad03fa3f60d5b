/*
 * On click, passes the owner's raw phone to its subscribed sink; does nothing before subscribe.
 */
package app.supplier

import android.view.View

class PhoneClickListener(
    val owner: PhoneItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.presenter?.accept(owner.phone)
    }
}
