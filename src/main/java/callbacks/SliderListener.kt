/*
 * Callback pair for a slider value, one for integer and one for float changes.
 */
package callbacks

interface SliderListener {
    fun onIntChanged(value:Int)
    fun onFloatChanged(value: Float)
}
