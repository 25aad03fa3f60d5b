package common

// The home screen's name for the app's analytics event (a name and its parameters).
typealias AnalyticsEvent = app.menu.Event
