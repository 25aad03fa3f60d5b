package app.network.calladapter

/**
 * The configured message adapter factories, kept in the order given; CallAdapter.AdapterRegistry
 * is built over them.
 */
class ConverterFactoryList(val factories: List<Any>)
