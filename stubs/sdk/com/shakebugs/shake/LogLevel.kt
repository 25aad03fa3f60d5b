// Stand-in for the Shake SDK's LogLevel (com.shakebugs.shake), which no registry serves at the
// versions tried: the levels the app's log lines are sent with.
package com.shakebugs.shake

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
