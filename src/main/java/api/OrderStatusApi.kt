package api

/**
 * Retrofit service for the status of an order. The dependency graph holds a provider of it; no
 * endpoint of it is called yet.
 */
interface OrderStatusApi
