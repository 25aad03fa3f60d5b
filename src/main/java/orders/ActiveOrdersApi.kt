package orders

/**
 * Retrofit service for the user's active orders. The dependency graph holds a provider of it;
 * no endpoint of it is called yet.
 */
interface ActiveOrdersApi
