package listitems

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ItemHolder = com.xwray.groupie.GroupieViewHolder
