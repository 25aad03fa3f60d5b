package clock

// The app's name for the platform's date type (java.util.Date); a new one holds the current time.
typealias CurrentDate = java.util.Date
