package util.log

/**
 * Transforms a value of type [F] into a value of type [T].
 */
interface Transformer<F, T> {
    /**
     * Nullability of input and output follows the type arguments F and T.
     */
    fun transform(value: F): T
}
