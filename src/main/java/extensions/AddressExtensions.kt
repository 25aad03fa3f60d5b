package extensions

import ua.obdavo.domain.models.Address

/**
 * Two addresses are the same place when their coordinates match.
 */
fun Address.isSameAddress(other: Address?): Boolean = hasEqualCoordinates(other)
