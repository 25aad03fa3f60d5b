package app.ui.items

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ListRow = com.xwray.groupie.Item<*>
typealias ItemHolder = com.xwray.groupie.GroupieViewHolder
typealias ItemViewHolder = com.xwray.groupie.viewbinding.GroupieViewHolder<*>
