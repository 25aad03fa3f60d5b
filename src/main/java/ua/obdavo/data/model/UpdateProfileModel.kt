package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import util.provider.Provider2

/**
 * Data model for profile update requests
 */
@JsonClass(generateAdapter = true)
data class UpdateProfileModel(
    @JsonName(name = "first_name") val firstName: String? = null,
    @JsonName(name = "last_name") val lastname: String? = null,
    @JsonName(name = "email") val email: Provider2<String?>,
    @JsonName(name = "consented_push_notification") val isPushConsented: Provider2<Boolean>,
    @JsonName(name = "consented_email") val isEmailConsented: Provider2<Boolean>
)
