/*
 * Converts the text to a String and strips leading and trailing whitespace, so "  main st "
 * becomes "main st".
 */
package app.address.search

class TrimSearchTextCoroutine : suspend (CharSequence) -> String {
    override suspend fun invoke(text: CharSequence): String {
        return text.toString().trim()
    }
}
