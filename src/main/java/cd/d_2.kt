package cd

import com.squareup.sqldelight.Transacter

/**
 * Transacter's transaction call with its default arguments, under the name the cart sync classes
 * use: a(transacter, noEnclosing, body, mask, marker) runs body in a transaction of transacter.
 */
class d_2 {
    object a_2 {
        fun a(transacter: Any, noEnclosing: Boolean, body: (g_2) -> Unit, mask: Int, marker: Any?) {
            (transacter as Transacter).transaction(noEnclosing, body)
        }
    }
}
