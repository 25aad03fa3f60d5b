package adapters

/** Factory of list adapters; type tells which screen it serves. */
class AdapterFactory(
    val type: Int,
)
