package supplierinfo

import app.cyranor.info.CyraNorInfoViewModel
import app.cyranor.info.viewCreatedCoroutine
import kotlin.jvm.internal.Ref
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment
import ua.obdavo.domain.models.Supplier

/**
 * Keeps the supplier and hands on to the screen's builder (viewCreatedCoroutine), which builds the
 * supplier's information rows off the main thread, binds the rows that report results to the
 * fragment and shows them in the fragment's list, replacing any earlier rows; returns once they
 * are shown.
 */
suspend fun CyraNorInfoViewModel.collectSupplierInfo(fragment: CyraNorInfoFragment, supplier: Supplier) {
    this.supplier = supplier
    fragment.viewCreatedCoroutine(Ref.ObjectRef<Supplier>().apply { element = supplier }).join()
}
