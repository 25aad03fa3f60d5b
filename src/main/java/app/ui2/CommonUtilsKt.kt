/*
 * Collects stateless helpers used across the UI layer: date and time formatting in the device
 * locale and zone, list comparison, navigation and toolbar setup, store and intent handling,
 * connectivity and permission checks, and stepwise editing of a modifier count. Most functions
 * read the clock, locale or a Context on each call and keep nothing between calls. The two
 * modifier helpers are the exception: they write the new state back into the given item and
 * refresh it.
 */
package app.ui2

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import app.menu.OrderReview
import app.menu.ReviewTarget
import app.state2.ModifierState
import app.supplier.modifiers.MultipleChoiceItem
import app.ui.extensions.requireMainActivity
import cart.modifier.ModifierScheme
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

fun getColor(context: Context, resId: Int): Int {
	return ContextCompat.getColor(context, resId)
}

/**
 * Compares the lists as multisets by counting each element. For example, [a, b, a] and [a, a, b]
 * match, while [a, b] and [a, a] do not, because the counts differ even though the sizes are
 * equal.
 */
fun <T> List<T>.isSameList(another: List<T>): Boolean {
	return (this.isEmpty() && another.isEmpty())
		|| (this.size == another.size && this.groupingBy { it }.eachCount() == another.groupingBy { it }.eachCount())
}

fun <T> List<T>.throwIfEmpty(exception: Exception): List<T> {
	if (this.isEmpty()) throw exception
	return this
}

fun createSpannable(context: Context?, text: String, from: Int, to: Int): SpannableString? {
	if (from >= 0 && to <= text.length && context != null) {
		val spannableString = SpannableString(text)
		return spannableString
	}
	return null
}

/**
 * Changes the start destination of the nested graph [graphId] to [destinationId].
 */
fun NavController.changeStartDestination(graphId: Int, destinationId: Int){
	// Throws IllegalStateException when no graph is set. The cast below throws when graphId names
	// no node, or names a node that is not a nested graph.
	val navGraph = checkNotNull(graph) { "You must call setGraph() before calling getGraph()" }
	(navGraph.findNode(graphId) as NavGraph).setStartDestination(destinationId)
}

fun formatTime(timestamp: Long): String {
	return formatDateTime(timestamp, "HH:mm")
}

fun formatDateTime(timestamp: Long, patternTime: String): String {
	// The calendar uses the default time zone, so the same timestamp can format to a different
	// hour on devices in other zones.
	val calendar = Calendar.getInstance()
	calendar.timeInMillis = timestamp
	return SimpleDateFormat(patternTime, Locale.getDefault()).format(calendar.time)
}

@JvmName("formatDateTimeOf")
fun Long.formatDateTime(patternTime: String): String = formatDateTime(this, patternTime)

@JvmName("isTodayOf")
fun Long.isToday(): Boolean = isToday(this)

@JvmName("isTomorrowOf")
fun Long.isTomorrow(): Boolean = isTomorrow(this)

/**
 * [calendar]를 [patternTime] 형식으로 변환해 반환합니다.
 */
fun formatCalendar(calendar: Calendar, patternTime: String): String =
		SimpleDateFormat(patternTime, Locale.getDefault()).format(calendar.time)

fun isToday(otherTimestamp: Long): Boolean {
	val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
	val anotherDay = Calendar.getInstance()
	anotherDay.timeInMillis = otherTimestamp
	return currentDay == anotherDay.get(Calendar.DAY_OF_YEAR)
}

fun isTomorrow(otherTimestamp: Long): Boolean {
	val tomorrow = Calendar.getInstance()
	val anotherDay = Calendar.getInstance()
	tomorrow.add(Calendar.DAY_OF_MONTH, 1)
	anotherDay.timeInMillis = otherTimestamp
	return tomorrow.get(Calendar.DAY_OF_YEAR) == anotherDay.get(Calendar.DAY_OF_YEAR)
}

fun Address.Type.typeName(): String = when (this) {
	Address.Type.RECENT -> "RECENT"
	Address.Type.HOME -> "HOME"
	Address.Type.WORK -> "WORK"
	Address.Type.OTHER -> "OTHER"
}

fun getLayoutInflater(context: Context): LayoutInflater {
	return LayoutInflater.from(context)
}

fun Date.formatLocalDate(
	separator: String = ".",
	isShortPatternForYear: Boolean = false
): String {
	// With separator "/" and isShortPatternForYear set, the pattern becomes dd/MM/yy; the defaults
	// give dd.MM.yyyy.
	val datePattern: String = (if(isShortPatternForYear)"yy" else "yyyy")
	val DATE_FORMAT = "dd${separator}MM${separator}$datePattern"
	return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(this)
}

fun Date.formatDateTimeShort(): String {
	val DATE_TIME_FORMAT = "dd.MM.yy HH:mm"

	return SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(this)
}

/**
 * Falls back to 0f when the animator's current value is not a Float, such as with an integer
 * animator.
 */
fun getAnimatedFloat(animator: ValueAnimator) = (animator.animatedValue as? Float) ?: 0f

fun Context.openPlayStore() {
	val appPackageName = this.packageName
	// The market scheme opens the store app; when no activity handles it, the same package is
	// opened through the store's web page instead.
	try {
		startActivity(
			Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id=$appPackageName"),
			)
		)
	} catch (anfe: ActivityNotFoundException) {
		startActivity(
			Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
			)
		)
	}
}

fun findCourierReview(list: Collection<OrderReview>): OrderReview? =
	list.find { it.type is ReviewTarget.Courier }

fun findSupplierReview(list: Collection<OrderReview>): OrderReview? =
	list.find { it.type is ReviewTarget.Supplier }

fun parseToLocalDateTime(
	deliveryTime: String,
): LocalDateTime? = runCatching {
	// Text without an offset or zone, or otherwise malformed, makes parse throw, so the result is
	// null. For example, a time of 10:00 at +02:00 becomes 11:00 on a device whose zone is at
	// +03:00.
	ZonedDateTime.parse(deliveryTime, DateTimeFormatter.ISO_DATE_TIME)
		.withZoneSameInstant(ZoneId.systemDefault())
		.toLocalDateTime()
}.getOrNull()

/**
 * Raises the item's modifier count by one and writes the new state back to the item. Returns the
 * state from before the change, or returns null with nothing changed when the item holds no state.
 */
fun selectNextDay(localItem: MultipleChoiceItem, scheme: ModifierScheme): ModifierState? =
	localItem.item?.let { modifierState ->
		// Once the next amount reaches the limit, the maximum amount is used instead
		val nextValue = (modifierState.numberOfModifiers + 1)
			.takeUnless { scheme.isMaxPerModifierReached(it) } ?: scheme.maxAmountPerModifier

		// modifierLocked comes from the same limit check, applied to the value actually stored.
		localItem.item =
			modifierState.copy(
				numberOfModifiers = nextValue,
				modifierLocked = scheme.isMaxPerModifierReached(nextValue),
			)
		localItem.refresh()
		modifierState
	}

/**
 * Lowers the count by one and recomputes modifierLocked from the scheme. Like selectNextDay, it
 * returns the state from before the change, or null when the item holds no state.
 */
fun selectPreviousDay(localItem: MultipleChoiceItem, scheme: ModifierScheme): ModifierState? =
	localItem.item?.let { modifierState ->
		localItem.item =
			modifierState.copy(
				numberOfModifiers = modifierState.numberOfModifiers - 1,
				modifierLocked =
					scheme.isMaxPerModifierReached(
						modifierState.numberOfModifiers - 1
					),
			)
		localItem.refresh()
		modifierState
	}

fun isNetworkAvailable(context: Context): Boolean {
	val connectivityManager = ContextCompat.getSystemService(
		context, ConnectivityManager::class.java
	)
	if (connectivityManager != null) {
		// Returns false when the service is missing, when there is no active network, or when the
		// active network is not both available and connected.
		val networkInfo = connectivityManager.activeNetworkInfo
		return (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected)
	}
	return false
}

fun hasPermission(context: Context, permission: String)
	= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun setIntentUri(intent: Intent, uriScreenToOpen: String) {
	// An empty string leaves the intent's action and data untouched.
	if (uriScreenToOpen.isNotEmpty()) {
		intent.action = Intent.ACTION_VIEW
		intent.data = Uri.parse(uriScreenToOpen)
	}
}

fun Fragment.setupToolbar(toolbar: Toolbar, toolbarTitle: String, listener: View.OnClickListener) {
	val activity = this.requireMainActivity()
	// The toolbar must become the support action bar first; only then does supportActionBar return
	// it for the title and up-arrow setup.
	activity.setSupportActionBar(toolbar)
	val actionBar = activity.supportActionBar
	if (actionBar != null) {
		actionBar.title = toolbarTitle
		actionBar.setDisplayHomeAsUpEnabled(true)
		actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
	}
	toolbar.setNavigationOnClickListener(listener)
}
