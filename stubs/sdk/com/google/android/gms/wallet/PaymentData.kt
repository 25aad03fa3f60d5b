// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, not served
// here): the type a payment-data task would yield; this stand-in never yields one.
package com.google.android.gms.wallet

class PaymentData private constructor()
