package app.suppliers.presentation

/** Mapper of a supplier's items to list items; type tells which screen it serves. */
class ItemMapper(
    val type: Int,
)
