/*
 * Handles a click on any view by asking the cart fragment's router to go back.
 */
package app.cart2

import android.view.View
import ua.obdavo.app.ui.cart.CartFragment

public class CheckoutClickListener(private val fragment: CartFragment) : View.OnClickListener {
  public override fun onClick(v: View) {
    fragment.router().back()
  }
}
