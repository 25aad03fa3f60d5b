package address.search.state

/**
 * Standard is the default display mode of AddressUiState.Data.
 */
sealed class DisplayMode {
    object Standard : DisplayMode()
    class Query(val query: String) : DisplayMode()
    class Collapsed protected constructor() : DisplayMode()
}
