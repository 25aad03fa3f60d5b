// Stand-in for the Zendesk SDKs' error response, named be.a_2 in the app's code (Zendesk
// support/chat SDKs, not served here).
package be

data class a_2(val reason: String?)
