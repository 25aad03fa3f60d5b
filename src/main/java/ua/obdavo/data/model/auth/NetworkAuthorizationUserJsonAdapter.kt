/*
 * Reads and writes NetworkAuthorizationUser as JSON, getting one typed adapter per value kind from
 * Moshi and sharing each across the fields of that kind. fromJson records which keys appeared, one
 * bit per parameter of an Int mask. When all fourteen appeared it calls the Kotlin constructor
 * directly. Otherwise it calls, through cached reflection, the constructor Kotlin generates for
 * default arguments, so absent fields get their declared defaults. A null JSON value is accepted
 * for every field, and toJson writes every property under its JSON key in declaration order.
 */
package ua.obdavo.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.menu.MultipleScaleImage
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkAuthorizationUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAuthorizationUser>() {
    /**
     * A key's position in this list is the index selectName returns and also the mask bit cleared
     * for that key; for example, longitude is 4 and clears bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "phone", "email", "address", "longitude", "latitude",
        "unconfirmed_email", "first_name", "last_name", "images",
        "consented_push_notification", "consented_email",
        "show_email_confirm_banner", "show_nps_survey")
    /**
     * The boxed javaObjectType is used because each field is nullable. One adapter per type is
     * shared, so stringAdapter serves six fields and booleanAdapter serves four.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "longitude")
    private val imagesAdapter: JsonAdapter<MultipleScaleImage?> =
        moshi.adapter(MultipleScaleImage::class.java, emptySet(), "images")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPushConsented")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAuthorizationUser)"

    /**
     * Caches the reflective defaults constructor after its first lookup. Concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkAuthorizationUser>? = null

    override fun fromJson(reader: JsonReader): NetworkAuthorizationUser {
        // A set bit means the parameter was absent and takes its default value
        var mask0 = -1

        reader.beginObject()
        var id: Long? = null
        var phone: String? = null
        var email: String? = null
        var address: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var unconfirmedEmail: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var images: MultipleScaleImage? = null
        var isPushConsented: Boolean? = null
        var isEmailConsented: Boolean? = null
        var emailConfirmRequired: Boolean? = null
        var showNpsSurvey: Boolean? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their whole value, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check: a JSON null is stored as null and still clears the
                    // bit, so the field counts as present, not defaulted.
                    id = longAdapter.fromJson(reader)
                    // Each case clears only its own bit; 0xFFFFFFFE has every bit set except bit
                    // 0, so ANDing with it leaves the other flags untouched.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    unconfirmedEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    isPushConsented = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    isEmailConsented = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    emailConfirmRequired = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    showNpsSurvey = booleanAdapter.fromJson(reader)
                    // Bit 13 belongs to the last parameter; the top 18 bits are never cleared.
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFC000 is the mask with exactly bits 0 to 13 cleared, meaning every key was present.
        // If phone alone is missing, bit 1 stays set, the mask is 0xFFFFC002, and the defaults
        // path runs.
        return if (mask0 == 0xFFFFC000.toInt()) {
            NetworkAuthorizationUser(
                id = id,
                phone = phone,
                email = email,
                address = address,
                longitude = longitude,
                latitude = latitude,
                unconfirmedEmail = unconfirmedEmail,
                firstName = firstName,
                lastName = lastName,
                images = images,
                isPushConsented = isPushConsented,
                isEmailConsented = isEmailConsented,
                emailConfirmRequired = emailConfirmRequired,
                showNpsSurvey = showNpsSurvey
            )
        } else {
            // The lookup lists the fourteen parameter types, then the Int mask and Moshi's
            // default-constructor marker type, matching the synthetic constructor Kotlin emits for
            // a class with default arguments.
            val localConstructor: Constructor<NetworkAuthorizationUser> =
                this.constructorRef ?: NetworkAuthorizationUser::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, MultipleScaleImage::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Absent fields pass null here too, but their set mask bits make the constructor use
            // the declared defaults instead; the trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                phone,
                email,
                address,
                longitude,
                latitude,
                unconfirmedEmail,
                firstName,
                lastName,
                images,
                isPushConsented,
                isEmailConsented,
                emailConfirmRequired,
                showNpsSurvey,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkAuthorizationUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not, in the same order as the constructor; whether
        // null entries appear in the output is left to the writer and the delegated adapters.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("unconfirmed_email")
        stringAdapter.toJson(writer, value.unconfirmedEmail)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("consented_push_notification")
        booleanAdapter.toJson(writer, value.isPushConsented)
        writer.name("consented_email")
        booleanAdapter.toJson(writer, value.isEmailConsented)
        writer.name("show_email_confirm_banner")
        booleanAdapter.toJson(writer, value.emailConfirmRequired)
        writer.name("show_nps_survey")
        booleanAdapter.toJson(writer, value.showNpsSurvey)
        writer.endObject()
    }
}
