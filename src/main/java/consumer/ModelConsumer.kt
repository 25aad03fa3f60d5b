package consumer

/**
 * Receives each model (screen state) as it comes.
 */
interface ModelConsumer<in T> {
    fun accept(model: T)
}
