/*
 * Exposes TypeChecker.equalTypes as a two-argument boolean function by delegating invoke.
 */
package typecheck

import org.jetbrains.kotlin.types.KotlinType

class TypeEqualityReference(private val checker: TypeChecker) :
    Function2<KotlinType, KotlinType, Boolean> by checker::equalTypes
