package mappers

/** Mapper of addresses to list items; type tells which screen it serves. */
class AddressItemMapper(
    val type: Int,
)
