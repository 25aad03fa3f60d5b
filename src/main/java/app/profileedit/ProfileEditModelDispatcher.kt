package app.profileedit

import profile.ProfileState

class ProfileEditModelDispatcher : x3.a_2<ProfileState>(), y3.a_2<ProfileState> {

    /**
     * Forwards each model to every consumer in a, in iteration order.
     */
    override fun a(model: ProfileState) {
        for (consumer in a) {
            consumer.a(model)
        }
    }

}
