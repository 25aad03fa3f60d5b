package listing

// The app's name for the list library's update listener (Groupie, com.xwray.groupie): told when an
// update of the list is in place.
typealias ScrollAction = com.xwray.groupie.OnAsyncUpdateListener
