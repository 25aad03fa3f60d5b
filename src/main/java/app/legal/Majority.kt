/*
 * Two values, MAJOR and MINOR, carried optionally by LegalDocumentsFile.
 */
package app.legal

enum class Majority {
    MAJOR,
    MINOR
}
