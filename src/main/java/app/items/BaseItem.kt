package app.items

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Groupie row whose layout, binding and content come from the subclass through layoutId,
 * onCreateViewBinding and onBindViewHolder.
 */
abstract class BaseItem : BindableItem<ViewBinding> {

    constructor() : super()

    constructor(id: Long) : super(id)

    abstract val layoutId: Int

    /** Columns the row takes; -1 stands for the whole row. */
    open val spanSize: Int get() = 1

    /** Whether the row can be shown as selected; rows are selectable unless they say otherwise. */
    open val isSelectable: Boolean get() = true

    abstract fun onCreateViewBinding(view: View): ViewBinding

    abstract fun onBindViewHolder(viewBinding: ViewBinding, position: Int)

    override fun getLayout(): Int = layoutId

    override fun initializeViewBinding(view: View): ViewBinding = onCreateViewBinding(view)

    override fun bind(viewBinding: ViewBinding, position: Int) = onBindViewHolder(viewBinding, position)
}
