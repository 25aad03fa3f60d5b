/*
 * Small Android View helpers that share no state. The disabling helpers change flags now and use
 * postDelayed so that the view's message queue restores them later. The shake animation calls
 * itself from each animation's end listener, one step at a time.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Build.VERSION.SDK_INT
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import ua.obdavo.app.utils.ViewGroupIterator

/**
 * Only leaf views are changed: a ViewGroup recurses into its children and leaves its own flags
 * alone. Each leaf saves its flags before clearing them and gets them back 2500 ms later.
 */
fun View.disableTemporarily() {

	val isFocusable = this.isFocusable
	val isClickable = this.isClickable
	val isEnabled = this.isEnabled
	val isFocusableInTouchMode = this.isFocusableInTouchMode

	if (this is ViewGroup) {
		(0 until this.childCount).forEach { this.getChildAt(it).disableTemporarily() }
	} else {
		this.isFocusable = false
		this.isClickable = false
		this.isEnabled = false
		this.postDelayed({
			this.isFocusableInTouchMode = isFocusableInTouchMode
			this.isFocusable = isFocusable
			this.isClickable = isClickable
			this.isEnabled = isEnabled
		}, 2500L)
	}
}

fun Button.setButtonEnabled(enabled: Boolean) {
	isEnabled = enabled
	isClickable = enabled
}

fun ViewGroup.children(): Sequence<View> = object : Sequence<View> {
	override fun iterator(): Iterator<View> = ViewGroupIterator(this@children)
}

/**
 * Trimmed texts are compared, so a change in spacing alone does nothing. A null newText clears the
 * field. For example, "abc" with the cursor at 1 replaced by "abcd" puts the cursor back at 1.
 */
fun setTextKeepingCursor(eText: EditText, newText: String?) {

	val oldValue = eText.text?.toString()?.trim()
	val newValue = newText?.trim()

	if (oldValue == newValue) {
		return
	}
	val len = eText.text.length
	val sel = eText.selectionStart
	eText.text?.clear()
	val text = newText ?: "" // revert to empty
	eText.append(text)
	val newLen = text.length
	// the cursor goes back only if it was not at the end and still fits the new text
	if (sel != len && newLen > 0 && sel <= newLen) {
		eText.setSelection(sel)
	}
}

/**
 * Only isEnabled is cleared; after timeoutMs the view is set enabled even if it was disabled
 * before.
 */
fun View.shortDisable(timeoutMs: Long = 1000) {
	isEnabled = false
	postDelayed(EnableViewRunnable(this), timeoutMs)
}

fun View.setGone() {
	visibility = View.GONE
}

fun View.setVisible() {
	visibility = View.VISIBLE
}

/**
 * Shakes a view horizontally.
 *
 * @param distance Horizontal translation distance in dips.
 * @param step Shake iteration to do when called recursively.
 */
fun View.shake(distance: Int = 10, step: Int = 0) {
	// Steps 0–5 each run a 50 ms animation to +d, -d, +d, -d, +d, -d dips, then step 6 snaps the
	// view back to 0.
	if (step == 6) {
		translationX = 0f
	} else {
		AnimatorSet().apply {
			playTogether(
				ObjectAnimator.ofFloat(
					this@shake,
					"translationX",
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP,
						distance.toFloat(),
						Resources.getSystem().displayMetrics
					)
				)
			)
			duration = 50
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// After step 5 the distance passed on is 0, which step 6 does not use.
					val nextDistance = if (step == 5) 0 else -distance
					shake(nextDistance, step + 1)
				}
			})
			start()
		}
	}
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.shakeAndVibrate(
	distance: Int,
	step: Int = 0
) {
	shake(distance, step)

	// Vibration is skipped when the Vibrator service is not available.
	ContextCompat.getSystemService(context, Vibrator::class.java)?.vibrateCompat(100)
}

/**
 * Vibrates the device, using [Vibrator.vibrate] forward compatibility.
 */
fun Vibrator.vibrateCompat(durationMillis: Long) {
	// VibrationEffect exists from API 26; older devices fall back to the duration-only call.
	if (SDK_INT >= 26) {
		vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
	} else {
		@Suppress("DEPRECATION")
		vibrate(durationMillis)
	}
}
