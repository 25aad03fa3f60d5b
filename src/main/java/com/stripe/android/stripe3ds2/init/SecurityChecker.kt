/*
 * Reports which device security checks flag a problem, as a list of warnings.
 */
package com.stripe.android.stripe3ds2.init

interface SecurityChecker {

    val warnings: List<Warning>

    /**
     * The default implementation, reporting the warning of every security check that fails.
     */
    @Suppress("NewApi")
    class Default(
        private val securityChecks: List<SecurityCheck> = DEFAULT_CHECKS
    ) : SecurityChecker {

        // Runs every check again on each read of this property and keeps the warnings in the order
        // of the checks list.
        override val warnings: List<Warning>
            get() = securityChecks.filter { it.check() }
                .map { it.warning }

        private companion object {
            val DEFAULT_CHECKS = listOf(
                SecurityCheck.RootedCheck(),
                SecurityCheck.Tampered(),
                SecurityCheck.Emulator(),
                SecurityCheck.DebuggerAttached(),
                SecurityCheck.UnsupportedOS()
            )
        }
    }
}
