package cache

/** Cache of the payment in progress, which the payment result use case reads. */
class PaymentCache
