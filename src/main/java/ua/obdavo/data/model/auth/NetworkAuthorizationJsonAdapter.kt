/*
 * Maps NetworkAuthorization to and from JSON with the keys user, token and uid, and hands the
 * nested user object to the adapter Moshi supplies for NetworkAuthorizationUser. fromJson collects
 * each known key into a local and skips unknown ones. It builds the result only once all three
 * keys were seen with non-null values, and toJson writes the three keys in that fixed order.
 */
package ua.obdavo.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkAuthorizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAuthorization>() {
    /**
     * The order here fixes the indices selectName returns: user is 0, token is 1 and uid is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user", "token", "uid")
    private val userAdapter: JsonAdapter<NetworkAuthorizationUser> =
        moshi.adapter(NetworkAuthorizationUser::class.java, emptySet(), "user")
    /**
     * One String adapter serves both token and uid.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAuthorization)"

    override fun fromJson(reader: JsonReader): NetworkAuthorization {
        reader.beginObject()
        var user: NetworkAuthorizationUser? = null
        var token: String? = null
        var uid: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val userNonNull: NetworkAuthorizationUser? = userAdapter.fromJson(reader)
                    // A key that is present but null fails here with the JSON path, before the
                    // missing-key checks run.
                    if (userNonNull == null) {
                        throw Util.unexpectedNull(
                            "user", "user", reader
                        )
                    }
                    user = userNonNull
                }
                1 -> {
                    val tokenNonNull: String? = stringAdapter.fromJson(reader)
                    if (tokenNonNull == null) {
                        throw Util.unexpectedNull(
                            "token", "token", reader
                        )
                    }
                    token = tokenNonNull
                }
                2 -> {
                    val uidNonNull: String? = stringAdapter.fromJson(reader)
                    if (uidNonNull == null) {
                        throw Util.unexpectedNull(
                            "uid", "uid", reader
                        )
                    }
                    uid = uidNonNull
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when both user and uid are absent the
        // error names user.
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (uid == null) {
            throw Util.missingProperty("uid", "uid", reader)
        }
        return NetworkAuthorization(
            user = user,
            token = token,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAuthorization?) {
        // Null values are refused here; only a nullSafe() wrapper lets null through.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output never includes keys other than these three fields.
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
