/*
 * Holds the paging state for supplier comments; supplier and reviewRepository must be assigned
 * before loadCommentsCoroutine reads them, moves page on from 1 and appends to comments.
 */
package app.cyranor.info

import androidx.databinding.ObservableBoolean
import app.api.ShipmentApi
import app.menu.Review
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ua.obdavo.domain.models.Supplier

class CyraNorInfoViewModel : BaseViewModel() {

    lateinit var supplier:Supplier

    lateinit var reviewRepository: ShipmentApi

    val isLoading = ObservableBoolean(false)

    var page = 1

    val comments = MutableStateFlow<List<Review>>(emptyList())
}
