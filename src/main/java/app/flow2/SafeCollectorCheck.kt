/*
 * Folds over the coroutine context elements of an emission and compares them with the collecting
 * context held in holder. Each matching element adds one to the running count. Any differing
 * non-Job element sets the count to Int.MIN_VALUE. A Job that does not lead up to the collecting
 * job throws.
 */
package app.flow2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

internal class SafeCollectorCheck(
    val holder: OrderItemHolder<*>
) : Function2<Int, CoroutineContext.Element, Int> {

    /**
     * Called once per element with the count so far. For example, if collectContext holds a Job
     * and a dispatcher and the emission context holds the same two, the count goes from 0 to 1 to
     * 2.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        var result = count
        val key = element.key
        val collectContextElement = holder.collectContext[key]
        // Jobs are compared by walking up their parent chain, so an emission running in a nested
        // job can still match the collecting job.
        if (key === Job) {
            val collectJob = collectContextElement as Job?
            var emissionParentJob: Job? = element as Job?
            // Climb through fi.s_2 jobs until the collecting job or another kind of job is reached
            while (true) {
                if (emissionParentJob === null) break
                if (emissionParentJob === collectJob) {
                    break
                }

                if (emissionParentJob !is fi.s_2<*>) {
                    break
                }


                // Moves one level up. A null from P() or a null parent ends the loop at the null
                // check above.
                emissionParentJob = emissionParentJob.P()?.parent
            }
            // Stopping at null, or at a job of another type, before reaching the collecting job
            // fails here. When collectJob is null, only a chain that ends in null passes.
            if (emissionParentJob !== collectJob) {
                error(
                    "Flow invariant is violated:" +
                            "\n\t\tEmission from another coroutine is detected." +
                            "\n\t\tChild of $emissionParentJob, expected child of $collectJob." +
                            "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                            "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A null collecting job passes the check but adds nothing to the count.
            if (collectJob !== null) {
                result++
            }

        } else {
            result =
                if (element !== collectContextElement) {
                    // Int.MIN_VALUE stays far below any real count even after later elements each
                    // add one.
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
        }
        return result
    }
}
