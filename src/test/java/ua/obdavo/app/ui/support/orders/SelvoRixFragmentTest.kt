package ua.obdavo.app.ui.support.orders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.placeOrder
import ua.obdavo.app.signIn

/** Orders to ask about: from the support home's latest order, another order is chosen and opens the order problems' articles. */
@RunWith(RobolectricTestRunner::class)
class SelvoRixFragmentTest : AppTestBase() {

    private fun shows(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun anotherOrderChosenOpensTheOrderProblems() = AppRun().use { run ->
        run.placeOrder(run.signIn())
        check(run.waitUntil { run.currentDestination == R.id.mapFragment })
        run.navHost.navController.navigate(R.id.supportFragment)

        check(run.waitUntil { shows(run.activity.window.decorView, "Pizza Corner Podil") }) { run.visibleTexts().toString() }
        run.activity.findViewById<View>(R.id.btn_choose_another_order)!!.performClick()
        check(run.waitUntil { run.currentDestination == R.id.selvoRixFragment })
        val orders = run.activity.findViewById<RecyclerView>(R.id.rv_support_orders)!!
        // The order placed for later reads as scheduled.
        check(run.waitUntil { orders.childCount > 0 && shows(orders, "Pizza Corner Podil") && shows(orders, "Scheduled") }) { run.visibleTexts().toString() }
        orders.getChildAt(0).performClick()

        check(run.waitUntil { run.currentDestination == R.id.supportSectionFragment })
        check(run.waitUntil { shows(run.activity.window.decorView, "My order is late") }) { run.visibleTexts().toString() }
        assertFalse(run.activity.findViewById<View>(R.id.et_search)!!.isShown)
    }
}
