package textwatcher

import android.text.TextWatcher

/**
 * TextWatcher for callers that only react after the text has changed; the other two callbacks do
 * nothing.
 */
abstract class AfterTextChangedWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
