package ua.obdavo.app.ui.activity

/**
 * A host activity that shows the launch splash over its content.
 */
interface Splashable {

    /**
     * Plays the splash's closing animation, which uncovers the content.
     */
    fun playSplashAnimation()

    /**
     * Drops the actions still waiting for the splash to close.
     */
    fun clearSplashActions()

    /**
     * Runs action once the splash has started closing.
     */
    fun runWhenReady(action: () -> Unit)
}
