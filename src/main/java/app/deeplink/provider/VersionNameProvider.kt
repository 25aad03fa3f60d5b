/*
 * Supplies the fixed version name checked against deep-link minimum parameters.
 */
package app.deeplink.provider

object VersionNameProvider : () -> String {
	override fun invoke(): String = "2.62.0"
}
