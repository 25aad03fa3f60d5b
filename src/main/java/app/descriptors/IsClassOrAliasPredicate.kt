/*
 * True when the type's J0().b() result is either an r0_2 or an s0_2.
 */
package app.descriptors

import ag.r0_2
import ag.s0_2
import ph.h1_2

internal object  IsClassOrAliasPredicate : (h1_2) -> Boolean {

  override fun invoke(type: h1_2): Boolean =
      type.J0().b().let { it is r0_2 || it is s0_2 }
}
