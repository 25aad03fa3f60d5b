package promocodes

/** Repository of promo codes, as the dependency graph provides it. */
class PromoCodeRepository
