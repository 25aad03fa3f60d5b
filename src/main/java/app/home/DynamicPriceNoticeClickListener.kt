/*
 * Handles a click on the dynamic price notice by showing DynamicPriceNoticeDialog through the home
 * fragment's parent fragment manager.
 */
package app.home

import android.view.View
import app.supplierdetails.DynamicPriceNoticeDialog
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class DynamicPriceNoticeClickListener(private val fragment: HomeScreenFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    DynamicPriceNoticeDialog()
      .show(fragment.parentFragmentManager, "DynamicPriceNoticeDialog")
  }
}
