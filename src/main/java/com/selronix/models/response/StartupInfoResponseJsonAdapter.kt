/*
 * Reads and writes StartupInfoResponse JSON. fromJson walks the object once and stores each known
 * key. Each of the three version strings must be non-null when present and must appear at all, or
 * a Util-built exception is thrown. The policy_links key is optional and is tracked in a bit mask.
 * After the object ends, the collected values and the mask go to the reflective default-argument
 * constructor cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartupInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartupInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minimal_android_client_version",
            "minimal_android_courier_version",
            "minimal_android_partner_version", "policy_links")
    /**
     * A single non-null String adapter is shared by all three version keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "minAppClientVersion")
    private val policyLinksResponseAdapter: JsonAdapter<PolicyLinksResponse> =
            moshi.adapter<PolicyLinksResponse>(PolicyLinksResponse::class.java, emptySet(),
            "policyLinks")
    
    @Volatile
    private var constructorRef: Constructor<StartupInfoResponse>? = null
    
    override fun fromJson(reader: JsonReader): StartupInfoResponse {
        var minAppClientVersion: String? = null
        var minAppCourierVersion: String? = null
        var minAppPartnerVersion: String? = null
        var policyLinks: PolicyLinksResponse? = null
        // Only policyLinks has a declared default, so only bit 3 is ever cleared; 0xfffffff7 is
        // -9. The required strings pass their values directly. For example, an object holding just
        // the three versions ends with mask0 = -1, bit 3 is still set, and policyLinks becomes
        // null by default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // minAppClientVersion
                    minAppClientVersion = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, and the error names both the
                    // Kotlin property and the JSON key. An absent key is caught only after the
                    // whole object has been read.
                    if (minAppClientVersion == null) {
                        throw Util.unexpectedNull("minAppClientVersion",
                                "minimal_android_client_version", reader)
                    }
                }
                1 -> {
                    // minAppCourierVersion
                    minAppCourierVersion = stringAdapter.fromJson(reader)
                    if (minAppCourierVersion == null) {
                        throw Util.unexpectedNull("minAppCourierVersion",
                                "minimal_android_courier_version", reader)
                    }
                }
                2 -> {
                    // minAppPartnerVersion
                    minAppPartnerVersion = stringAdapter.fromJson(reader)
                    if (minAppPartnerVersion == null) {
                        throw Util.unexpectedNull("minAppPartnerVersion",
                                "minimal_android_partner_version", reader)
                    }
                }
                3 -> {
                    // policyLinks
                    policyLinks = policyLinksResponseAdapter.fromJson(reader)
                    // Clearing bit 3 tells the constructor to keep the value that was read instead
                    // of applying the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        return if (localConstructorRef == null) {
            // This lookup runs only when no constructor is cached yet. The signature is the four
            // real parameter types, the int mask and the DefaultConstructorMarker class.
            val constructor = StartupInfoResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, PolicyLinksResponse::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // Arguments are evaluated left to right, so when several version keys are missing, the
            // client version is the one reported.
            constructor.newInstance(
                minAppClientVersion ?: throw Util.missingProperty("minAppClientVersion",
                        "minimal_android_client_version", reader),
                minAppCourierVersion ?: throw Util.missingProperty("minAppCourierVersion",
                        "minimal_android_courier_version", reader),
                minAppPartnerVersion ?: throw Util.missingProperty("minAppPartnerVersion",
                        "minimal_android_partner_version", reader),
                policyLinks,
                mask0, null)
        } else {
            localConstructorRef.newInstance(
                minAppClientVersion ?: throw Util.missingProperty("minAppClientVersion",
                        "minimal_android_client_version", reader),
                minAppCourierVersion ?: throw Util.missingProperty("minAppCourierVersion",
                        "minimal_android_courier_version", reader),
                minAppPartnerVersion ?: throw Util.missingProperty("minAppPartnerVersion",
                        "minimal_android_partner_version", reader),
                policyLinks,
                mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value: StartupInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All four keys are always written, including policy_links when it is null. What a null
        // becomes in the output is left to the member adapter and the writer.
        writer.beginObject()
        writer.name("minimal_android_client_version")
        stringAdapter.toJson(writer, value.minAppClientVersion)
        writer.name("minimal_android_courier_version")
        stringAdapter.toJson(writer, value.minAppCourierVersion)
        writer.name("minimal_android_partner_version")
        stringAdapter.toJson(writer, value.minAppPartnerVersion)
        writer.name("policy_links")
        policyLinksResponseAdapter.toJson(writer, value.policyLinks)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("StartupInfoResponse")
        append(')')
    }
}
