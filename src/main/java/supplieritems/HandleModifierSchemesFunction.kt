/*
 * Wraps the fragment's handleModifierSchemes as a one-argument function that can be passed where a
 * (SchemesState) -> Unit is expected.
 */
package supplieritems

import app.state2.SchemesState
import kotlin.jvm.internal.FunctionReferenceImpl

class HandleModifierSchemesFunction(
    receiver: SupplierItemsFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    SupplierItemsFragment::class.java,
    "handleModifierSchemes",
    "handleModifierSchemes(Lua/obdavo/app/ui/obnovik/supplier_items/states/SchemesState;)V",
    0
), (SchemesState) -> Unit {

    override fun invoke(p1: SchemesState) {
        // The stored receiver is cast back to the fragment and the call is forwarded unchanged.
        val handleModifierSchemes = receiver as SupplierItemsFragment
        handleModifierSchemes.handleModifierSchemes(p1)
    }
}
