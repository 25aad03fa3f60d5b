package app.reflection

import java.lang.invoke.MethodHandles
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Invokes interface default methods reflectively where the runtime supports them.
 */
sealed class MethodInvoker {
    /**
     * By default, no method counts as default and invoking one throws.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    open fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any?, vararg args: Any): Any {
        throw UnsupportedOperationException()
    }

    open fun isDefaultMethod(method: Method): Boolean {
        return false
    }

    /**
     * Invoker used when java.util.Optional is available; calls default methods through method handles.
     */
    class HandleMethodInvoker : MethodInvoker() {
        /**
         * Creates a Lookup with all access modes for the declaring class, so that the default method
         * can be bound to the proxy and invoked as a special call.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
        override fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any?, vararg args: Any): Any {
            // The (Class, int) constructor of Lookup is not public, which is why it is fetched
            // with getDeclaredConstructor and made accessible.
            val constructor = MethodHandles.Lookup::class.java.getDeclaredConstructor(
                    Class::class.java,
                    Int::class.javaPrimitiveType
            )
            constructor.isAccessible = true
            // Full access lets unreflectSpecial run the interface's own default body on the proxy.
            // The args array is spread as the call's arguments.
            return constructor.newInstance(declaringClass, -1 /* trusted */)
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(proxy)
                    .invokeWithArguments(*args)
        }

        override fun isDefaultMethod(method: Method): Boolean {
            return method.isDefault
        }
    }

    /**
     * Invoker used when default methods are not supported.
     */
    class FallbackMethodInvoker : MethodInvoker()

    companion object {

        /**
         * This is chosen once, when the companion loads. If Optional is missing, every method is
         * treated as non-default.
         */
        val invoker: MethodInvoker = hasJava_lang_invoke_MethodHandles_Lookup_Constructor() ?: FallbackMethodInvoker()

        private fun hasJava_lang_invoke_MethodHandles_Lookup_Constructor(): HandleMethodInvoker? {
            return try {
                // This only checks that the class loads; the loaded class itself is not used.
                Class.forName("java.util.Optional")
                HandleMethodInvoker()
            } catch (ignored: ClassNotFoundException) {
                null
            }
        }

    }
}
