package app.api

/** Store of invoice data, which the country info use case is given. */
class InvoiceStore
