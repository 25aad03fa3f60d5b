package repositories

/** Repository of banners, as the dependency graph provides it. */
class BannerRepository
