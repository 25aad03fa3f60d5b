// Stand-in for Google Pay's WalletConstants (com.google.android.gms:play-services-wallet, not served here).
package com.google.android.gms.wallet

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
}
