/*
 * Handles the cart button on the home screen. It logs the click in the background, then opens the
 * cart for the supplier currently held in the home view model's cart state.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.shortDisable
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class PocketButtonClickListener(private val fragment: HomeScreenFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        v.shortDisable()
        // Logging runs in a coroutine on the fragment's lifecycle scope, so the navigation below
        // does not wait for it.
        fragment.lifecycleScope.launch {
            with(fragment) { logClickNavigation.logClickCart() }
        }

        val curMode = fragment.homeViewModel.cartState.value.supplierId

        val bundle = Bundle()
        // The keys "food_supplier_id" and "mode" must match what the cart destination reads; this
        // listener always sends mode 0.
        bundle.putLong("food_supplier_id", curMode)
        bundle.putInt("mode", 0)
        fragment.navController.navigate(R.id.action_homeScreenFragment_to_cartFragment, bundle, null)
    }
}
