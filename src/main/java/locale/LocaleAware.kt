package locale

/**
 * An activity told by AppLocaleHelper around a change of the app language.
 */
interface LocaleAware {

    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
