package language

import w3.e_2

/**
 * Bundles the parts that LanguageStore hands to storeFactory.
 */
class LanguageComponent(
	val storeFactory: e_2,
	val executor: LanguageExecutor,
	val reducer: LanguageReducer,
	val bootstrapper: LanguageBootstrapper
)
