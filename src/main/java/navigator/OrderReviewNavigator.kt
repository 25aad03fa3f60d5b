package navigator

import app.gpay.GpayClient

/**
 * The activity that hosts the order review screen; it runs the Google Pay request for tips.
 */
interface OrderReviewNavigator : GpayClient
