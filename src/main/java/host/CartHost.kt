package host

import app.gpay.GpayClient

/**
 * The activity that hosts the cart: it asks Google Pay for the order's payment token.
 */
typealias CartHost = GpayClient
