package w3

// The app's names for the MVI library's store types (MVIKotlin, com.arkivanov.mvikotlin.core.store).
typealias Store<Intent, State, Label> = com.arkivanov.mvikotlin.core.store.Store<Intent, State, Label>
typealias StoreFactory = com.arkivanov.mvikotlin.core.store.StoreFactory
typealias Reducer<State, Message> = com.arkivanov.mvikotlin.core.store.Reducer<State, Message>
