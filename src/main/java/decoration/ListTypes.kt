package decoration

// The app's name for its list divider (app.ui.widget.DividerItemDecoration).
typealias ListDividerDecoration = app.ui.widget.DividerItemDecoration
