package consumerlist

import consumer.ModelConsumer

/**
 * Holds the consumers that a composite hands each model to, in the order they were added.
 */
abstract class ConsumerList<T> {
    val consumers = mutableListOf<ModelConsumer<T>>()
}
