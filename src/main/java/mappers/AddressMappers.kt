package mappers

import com.google.android.gms.maps.model.LatLng
import ua.obdavo.domain.models.Address

fun Address.isSameAddress(other: Address?): Boolean = hasEqualCoordinates(other)

fun Address.toLatLng(): LatLng = LatLng(latitude, longitude)
