/*
 * Supplies the fixed version code 384 for dynamic-link minimum checks.
 */
package app.deeplink.provider

object VersionCodeProvider : () -> Int {
	override fun invoke(): Int = 384
}
