/*
 * Reformats an editable phone number against a mask in which X marks a digit slot and any other
 * character is a separator. beforeTextChanged records whether the edit removed text, and
 * onTextChanged records where it began. afterTextChanged uses both to do one of three things:
 * strip a leading prefix, remove a separator the user deleted together with the digit before it,
 * or insert separators and cut the text to the mask length.
 */
package phoneauth

import android.text.Editable
import android.text.TextWatcher

class PhoneMaskTextWatcher : TextWatcher {
    var mask = ""
    var skipChar: String? = null
    var deleting = false
    var cursor = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        deleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cursor = start
    }

    override fun afterTextChanged(s: Editable) {
        // An empty mask turns off all formatting.
        if (mask.isEmpty()) return
        when {
            s.isNotBlank() && (s[0].toString() == skipChar || !Character.isDigit(s[0])) -> {
                // Strip leading prefix and non-digit characters
                var i = 0
                while (i < s.length && (s[i].toString() == skipChar || !Character.isDigit(s[i]))) {
                    i++
                }
                s.delete(0, i)
            }
            // Example with mask "XXX-XXX": backspacing the '-' at index 3 gives cursor 3, and
            // mask[3] is not X, so the digit at index 2 is removed too.
            deleting && cursor > 1 && cursor < mask.length && mask[cursor].toString() != "X" -> {
                // Deleting a separator also removes the character before it
                s.delete(cursor - 1, cursor)
            }
            else -> {
                for (i in mask.indices) {
                    if (s.length > i) {
                        val c = s[i]
                        // A digit where the mask has a separator gets the separator put before it.
                        if (Character.isDigit(c) && mask[i].toString() != "X") {
                            s.insert(i, mask[i].toString())
                        } else if (!Character.isDigit(c) && mask[i].toString() == "X" && i != 0) {
                            s.delete(i, i+1)
                        }
                    }
                }
                if (s.length > mask.length)
                    s.delete(mask.length, s.length)
            }
        }
    }
}
