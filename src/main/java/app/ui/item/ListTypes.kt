package app.ui.item

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ItemViewHolder<T> = com.xwray.groupie.viewbinding.GroupieViewHolder<T>
