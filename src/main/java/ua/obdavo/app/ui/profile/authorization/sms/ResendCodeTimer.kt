/*
 * Counts down once and sets its state flow to FINISHED at the end; ticks do nothing, so callers
 * must set STARTED themselves.
 */
package ua.obdavo.app.ui.profile.authorization.sms

import android.os.CountDownTimer
import kotlinx.coroutines.flow.MutableStateFlow

class ResendCodeTimer(seconds: Long, countDown: Long) : CountDownTimer(seconds, countDown) {

    val state = MutableStateFlow(TimerState.UNKNOWN)

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        state.value = TimerState.FINISHED
    }

    enum class TimerState {
        STARTED, FINISHED, UNKNOWN
    }

}
