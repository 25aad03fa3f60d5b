/*
 * Holds an id and optional terms and privacy policy files.
 */
package app.legal

data class LegalDocuments(
    val id: Int,
    val termsAndConditionsFile: LegalDocumentsFile?,
    val privacyPolicyFile: LegalDocumentsFile?
)
