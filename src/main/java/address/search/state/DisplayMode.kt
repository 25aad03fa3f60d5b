package address.search.state

/**
 * Standard is the default display mode of AddressUiState.Content.
 */
sealed class DisplayMode {
    object Standard : DisplayMode()
    class Query(val query: String) : DisplayMode()
    class Collapsed protected constructor() : DisplayMode()
}
