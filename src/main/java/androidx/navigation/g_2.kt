/*
 * Holds two JVM-static fields: a collection keyed by NavArgs class references with reflected
 * Method values, and a one-element array holding the Bundle class.
 */
package androidx.navigation

object g_2 {
    @JvmField
    val b = androidx.collection.a_2<reflection.ClassReference<out androidx.navigation.NavArgs>, java.lang.reflect.Method>()
    @JvmField
    val a = arrayOf<java.lang.Class<android.os.Bundle>>(android.os.Bundle::class.java)
}
