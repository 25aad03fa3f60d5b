/*
 * List row that puts a category's title into a title card. Its item id is the category id.
 */
package app.cart

import android.view.View
import app.binding.TitleCardBinding
import app.menu.Category
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

class CategoryItem(val category: Category) : BindableItem<TitleCardBinding>(category.id) {

    override fun getLayout(): Int {
        return R.layout.item_category
    }

    override fun bind(viewBinding: TitleCardBinding, position: Int) {
        viewBinding.tvCategoryName.text = category.title
    }

    override fun initializeViewBinding(view: View): TitleCardBinding {
        return TitleCardBinding.bind(view)
    }
}
