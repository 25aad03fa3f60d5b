package api

/**
 * Retrofit service that the sms code and support repositories are built on. No endpoint of it is
 * called yet.
 */
interface ApiService
