package mapper

/**
 * The About screen's item mapper, as its view model takes it.
 */
class AboutItemListMapper
