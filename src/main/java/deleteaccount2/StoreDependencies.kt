package deleteaccount2

/**
 * Groups the four values the store reads when it is built.
 */
class StoreDependencies(
    val storeFactory: w3.e_2,
    val executor: DeleteAccountPhoneExecutor,
    val reducer: DeleteAccountPhoneReducer,
    val bootstrapper: DeleteAccountPhoneBootstrapper
)
