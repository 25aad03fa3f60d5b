package app.profileedit

import consumer.ModelConsumer
import profile.ProfileState

class ProfileEditModelDispatcher : ModelConsumer<ProfileState> {

    val binders = mutableListOf<ModelConsumer<ProfileState>>()

    /**
     * Forwards each model to every binder, in the order they were added.
     */
    override fun accept(model: ProfileState) {
        for (binder in binders) {
            binder.accept(model)
        }
    }

}
