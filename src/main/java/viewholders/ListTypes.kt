package viewholders

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ItemViewHolder = com.xwray.groupie.viewbinding.GroupieViewHolder<*>
