package cd

/** The transaction a cart sync body runs in. */
typealias g_2 = com.squareup.sqldelight.TransactionWithoutReturn
