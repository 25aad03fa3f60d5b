package checkout

/** Formatter of prices on the payment screens. */
class PriceFormatter
