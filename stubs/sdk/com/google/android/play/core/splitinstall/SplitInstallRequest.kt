// Stand-in for Play Core 1.x's SplitInstallRequest (com.google.android.play.core.splitinstall),
// which no registry serves at the versions tried: the languages an install asks for.
package com.google.android.play.core.splitinstall

import java.util.Locale

class SplitInstallRequest private constructor(val languages: List<Locale>) {

    class Builder internal constructor() {
        private val languages = mutableListOf<Locale>()

        fun addLanguage(language: Locale): Builder {
            languages += language
            return this
        }

        fun build(): SplitInstallRequest = SplitInstallRequest(languages.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
