// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase), which the served
// firebase-common-ktx 21.0.0 no longer holds. It carries no state: the product extensions
// (remoteConfig) hang off it.
package com.google.firebase.ktx

object Firebase
