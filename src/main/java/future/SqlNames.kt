package future

// The app's names for the database library's types (SQLDelight, com.squareup.sqldelight).
typealias Releasable = com.squareup.sqldelight.Transacter
typealias ValueFuture<T> = com.squareup.sqldelight.Query<T>
