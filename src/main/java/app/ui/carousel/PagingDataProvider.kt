/*
 * Supplies a pager per item key and the scope that collects it.
 */
package app.ui.carousel

import androidx.paging.Pager
import kotlinx.coroutines.CoroutineScope

interface PagingDataProvider {
    val scope: CoroutineScope

    fun <T : Any> pagingFor(itemKey: ItemKey): Pager<Int, T>
}
