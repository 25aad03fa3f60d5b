/*
 * Pairs a document link with an optional Majority value.
 */
package app.legal

data class LegalDocumentsFile(
    val majority: Majority?,
    val link: String
)
