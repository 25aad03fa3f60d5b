/*
 * Renders one of four supplier info blocks chosen by type: 0 address, 1 contacts, 2 description,
 * and anything else the map. type drives the span value, layout, binding class and bind branch.
 * The description branch installs a layout listener that shows the show-more control only while
 * the last line is ellipsized, and that control's click expands the text.
 */
package app.supplier

import android.view.View
import android.view.ViewTreeObserver
import androidx.viewbinding.ViewBinding
import app.binding.ImageTextBinding
import app.binding.ImageTextBinding2
import app.binding.MapBinding
import app.binding.TextPairBinding2
import app.ui.items.BaseItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierInfoItem(
    val supplier: Supplier,
    val type: Int,
) : BaseItem<ViewBinding>(
    spanSize = when(type) {
        0 -> -2
        1 -> -3
        2 -> -6
        3 -> -5
        else -> -2
    },

    variant = 1
) {

    // Any type outside 0 to 2 gets the map layout. initializeViewBinding and bind use the same
    // split, so all three whens must change together.
    override fun getLayout(): Int = when(type) {
        0 -> R.layout.item_supplier_info_address
        1 -> R.layout.item_supplier_info_contacts
        2 -> R.layout.item_supplier_info_description
        else -> R.layout.item_supplier_info_map
    }

    @Suppress("UNCHECKED_CAST")
    override fun initializeViewBinding(view: View): ViewBinding {
        return when(type) {
            0 -> ImageTextBinding.bind(view)
            1 -> ImageTextBinding2.bind(view)
            2 -> TextPairBinding2.bind(view)
            else -> MapBinding.bind(view)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: ViewBinding, position: Int) {
        when(type) {
            0 -> {
                viewBinding as ImageTextBinding
                viewBinding.textView.text = supplier.address
            }
            1 -> {
                // Contacts binds nothing from the supplier; the cast only checks the binding type.
                viewBinding as ImageTextBinding2
            }
            2 -> {
                viewBinding as TextPairBinding2
                // trimEnd drops trailing whitespace and newlines before measuring for ellipsis; a
                // null description leaves the text null.
                viewBinding.secondText.text = supplier.description?.trimEnd()

                (viewBinding.secondText.tag as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
                    viewBinding.secondText.viewTreeObserver.removeOnGlobalLayoutListener(it)
                }
                val ellipsizeListener = EllipsizeLayoutListener(viewBinding)
                viewBinding.secondText.tag = ellipsizeListener
                viewBinding.secondText.viewTreeObserver.addOnGlobalLayoutListener(
                    ellipsizeListener
                )

                viewBinding.firstText.setOnClickListener(ShowMoreClickListener(viewBinding))
            }
            else -> {
                viewBinding as MapBinding

                // onCreate is called on every bind, with no saved state passed.
                viewBinding.secondMapView.onCreate(null)
                // The supplier's marker (SupplierMarkerCallback, on the maps library's obfuscated
                // names) stays out of the build: see the README.
            }
        }
    }
}
