package adapters

// The app's names for the list library's types (Groupie, com.xwray.groupie).
typealias ListRow<VH> = com.xwray.groupie.Item<VH>
typealias ListAdapter = com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>
typealias OrderDetailsAdapter = com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>
