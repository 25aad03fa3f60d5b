/*
 * True when the type's J0().b() declaration is an s0_2 whose b() is an r0_2.
 */
package app.descriptors

import ag.r0_2
import ag.s0_2
import ph.h1_2

internal object  IsAliasOfClassPredicate : (h1_2) -> Boolean {
  override fun invoke(type: h1_2): Boolean {
    val typeDeclaration = type.J0().b()
    return typeDeclaration is s0_2 && typeDeclaration.b() is r0_2
  }
}
