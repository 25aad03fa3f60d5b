/*
 * A shared zero-argument action that does nothing and returns Unit.
 */
package app.cart2

public object NoOpAction : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
