/*
 * Completion listener for a Play Core language split install. On success it stores the returned
 * session id on the fragment. If the task failed or has not completed, it shows the fragment's
 * error state instead.
 */
package languagescreen

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import ua.obdavo.app.ui.profile.language.LanguageFragment

class LanguageInstallCallback<ResultT>(
    val languageFragment: LanguageFragment
) : OnCompleteListener<Int> {

    override fun onComplete(task: Task<Int>) {
        if (task.isComplete && task.isSuccessful) {
            languageFragment.sessionId = task.result
        } else {
            LanguageFragment.showErrorState(languageFragment)
        }
    }
}
