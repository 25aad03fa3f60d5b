/*
 * Reads and writes UserResponse as a JSON object with keys privacy_policy and terms_of_service,
 * both required strings. fromJson collects each key into a nullable local, skips unknown keys, and
 * fails if either stays null; toJson writes both keys in that order.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonAdapterUtil

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
    private val options = JsonReader.Options.of("privacy_policy", "terms_of_service")
    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "privacyPolicy")

    override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"

    override fun fromJson(reader: JsonReader): UserResponse {
        var privacyPolicy: String? = null
        var termsOfService: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the local, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull; a key left out fails
                // only at construction with missingProperty.
                0 -> privacyPolicy = stringAdapter.fromJson(reader)
                    ?: throw JsonAdapterUtil.unexpectedNull("privacyPolicy", "privacy_policy", reader)
                1 -> termsOfService = stringAdapter.fromJson(reader)
                    ?: throw JsonAdapterUtil.unexpectedNull("termsOfService", "terms_of_service", reader)
            }
        }
        reader.endObject()
        // Both parameters are required, so the plain constructor is called directly with no
        // default mask.
        return UserResponse(
            privacyPolicy = privacyPolicy ?: throw JsonAdapterUtil.missingProperty("privacyPolicy", "privacy_policy", reader),
            termsOfService = termsOfService ?: throw JsonAdapterUtil.missingProperty("termsOfService", "terms_of_service", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacy_policy")
        stringAdapter.toJson(writer, value.privacyPolicy)
        writer.name("terms_of_service")
        stringAdapter.toJson(writer, value.termsOfService)
        writer.endObject()
    }
}
