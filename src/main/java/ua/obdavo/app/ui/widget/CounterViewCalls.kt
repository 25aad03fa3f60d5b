package ua.obdavo.app.ui.widget

/**
 * The counter's listeners, increment switch and count, in the call form that the cart rows use.
 */
fun CounterView.setOnIncrementListener(listener: (() -> Unit)?) {
    onIncrementListener = listener
}

fun CounterView.setOnDecrementListener(listener: (() -> Unit)?) {
    onDecrementListener = listener
}

fun CounterView.setIncrementEnabled(enabled: Boolean) {
    isIncrementEnabled = enabled
}

var CounterView.count: Int
    get() = binding.count.text.toString().toIntOrNull() ?: 0
    set(value) = setCount(value)
