/*
 * Holds the factory and store parts that LanguageStore assembles into one store.
 */
package language

import w3.StoreFactory

class LanguageComponent(
	val storeFactory: StoreFactory,
	val executor: LanguageExecutor,
	val reducer: LanguageReducer,
	val bootstrapper: LanguageBootstrapper
)
