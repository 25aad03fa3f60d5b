package qf

/**
 * A range of comparable values, such as a supplier's working hours of one day.
 */
typealias Interval<T> = ClosedRange<T>
