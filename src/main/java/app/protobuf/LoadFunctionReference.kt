/*
 * Function-reference object for the loadFunction member of t_2: invoke passes both arguments to
 * t_2.i, while the owner class, name and JVM signature describe the reference for reflection.
 */
package app.protobuf

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import lh.t_2
import tg.i_2

internal object LoadFunctionReference : FunctionReference(2), Function2<t_2, i_2, Any?> {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(t_2::class.java)
    override fun getName(): String = "loadFunction"
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override fun invoke(p1: t_2, p2: i_2): Any? = p1.i(p2)
}
