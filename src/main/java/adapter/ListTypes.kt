package adapter

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ListRow<VH> = com.xwray.groupie.Item<VH>
typealias ItemAdapter<VH> = com.xwray.groupie.GroupAdapter<VH>
typealias ItemHolder = com.xwray.groupie.GroupieViewHolder
typealias OnItemClickListener = com.xwray.groupie.OnItemClickListener
typealias AdapterItem<VH> = com.xwray.groupie.Item<VH>
