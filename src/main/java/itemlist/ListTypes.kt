package itemlist

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ItemHolder = com.xwray.groupie.GroupieViewHolder
typealias ItemAdapter<VH> = com.xwray.groupie.GroupAdapter<VH>
