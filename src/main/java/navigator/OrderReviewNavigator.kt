package navigator

/**
 * The activity that hosts the order review screen.
 */
interface OrderReviewNavigator
