package app.adapter

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ListRow<VH> = com.xwray.groupie.Item<VH>
typealias ItemHolder = com.xwray.groupie.GroupieViewHolder
typealias ItemAdapter<VH> = com.xwray.groupie.GroupAdapter<VH>
typealias ItemClickListener = com.xwray.groupie.OnItemClickListener
