package utm

/**
 * The UTM values of an install referrer; each is null when the referrer lacks it.
 */
data class UtmParams(
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val utmTerm: String?,
    val utmContent: String?,
)
