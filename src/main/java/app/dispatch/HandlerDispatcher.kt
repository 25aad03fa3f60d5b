/*
 * A sealed base whose X simply forwards its arguments to the superclass implementation.
 */
package app.dispatch

import ai.m0_2
import ai.p1_2
import ai.r0_2
import ef.f_2

sealed class HandlerDispatcher : p1_2(), m0_2 {

    override fun X(timeMillis: Long, block: Runnable, context: f_2): r0_2 {
        return super.X(timeMillis, block, context)
    }
}
