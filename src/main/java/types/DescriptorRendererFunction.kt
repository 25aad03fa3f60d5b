/*
 * Wraps IdealDetailsState.render as a one-argument function for callers that expect Function1.
 */
package types

import kotlin.jvm.internal.Lambda

class DescriptorRendererFunction(private val renderer: IdealDetailsState) :
    Lambda<Any?>(1), Function1<String, Any?> {
    override fun invoke(text: String): Any? {
        return renderer.render(text)
    }
}
