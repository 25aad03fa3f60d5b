/*
 * Converts between profile-update JSON and UpdateProfileModel values for Moshi. first_name and
 * last_name are optional and nullable. email and both consent keys are required and are decoded
 * through Provider2 adapters built from parameterized types, with one adapter shared by the two
 * consent fields. fromJson gathers values into holders and tracks the two optional keys in a bit
 * mask. It then either calls the constructor directly or goes through a defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all five keys in order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import util.provider.Provider2

/**
 * Auto-generated Moshi JSON adapter for UpdateProfileModel
 * Handles serialization and deserialization of profile update data
 */
class UpdateProfileModelJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileModel>() {
    // Moshi Options
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "email",
        "consented_push_notification",
        "consented_email"
    )
    
    // Adapter for String values
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )
    
    // Adapter for Provider2<String> values
    private val emailAdapter: JsonAdapter<Provider2<String?>> = moshi.adapter(
        Types.newParameterizedType(
            Provider2::class.java,
            String::class.java
        ),
        emptySet(),
        "email"
    )
    
    // Adapter for Provider2<Boolean> values
    private val booleanAdapter: JsonAdapter<Provider2<Boolean>> = moshi.adapter(
        Types.newParameterizedType(
            Provider2::class.java,
            Boolean::class.javaObjectType
        ),
        emptySet(),
        "isPushConsented"
    )

    // Cached constructor to avoid repeated reflection
    @Volatile
    private var constructorRef: Constructor<UpdateProfileModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateProfileModel)"
    }

    override fun fromJson(reader: JsonReader): UpdateProfileModel {
        reader.beginObject()
        // Bit 0 marks first_name and bit 1 marks last_name. Each bit is cleared when its key is
        // read, even with a null value, so reading both gives -1 and -2 and -3 = -4.
        var bitMask = -1
        
        // Temporary holding variables
        var firstNameHolder: String? = null
        var lastNameHolder: String? = null
        var emailHolder: Provider2<String?>? = null
        var pushConsentHolder: Provider2<Boolean>? = null
        var emailConsentHolder: Provider2<Boolean>? = null
        
        // Read JSON stream
        while (reader.hasNext()) {
            // Keys not listed in options give -1 and are skipped together with their value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstNameHolder = stringAdapter.fromJson(reader)
                    bitMask = bitMask and -2  // Clear bit 0
                }
                1 -> {
                    lastNameHolder = stringAdapter.fromJson(reader)
                    bitMask = bitMask and -3  // Clear bit 1
                }
                2 -> {
                    // The Provider2 fields reject a JSON null here with unexpectedNull instead of
                    // leaving the holder empty.
                    emailHolder = emailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    pushConsentHolder = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPushConsented", "consented_push_notification", reader)
                }
                4 -> {
                    emailConsentHolder = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEmailConsented", "consented_email", reader)
                }
            }
        }
        // On both branches below, email, consented_push_notification and consented_email must have
        // been present, or missingProperty is thrown. Example: if first_name is the only optional
        // key present, the mask is -2. The reflective path then runs with bit 1 set, and lastname
        // takes its default of null.
        reader.endObject()
        
        // Construct result based on bitMask
        return if (bitMask == -4) {
            // Direct constructor call when both defaulted fields were read
            UpdateProfileModel(
                firstNameHolder,
                lastNameHolder,
                emailHolder ?: throw Util.missingProperty("email", "email", reader),
                pushConsentHolder ?: throw Util.missingProperty("isPushConsented", "consented_push_notification", reader),
                emailConsentHolder ?: throw Util.missingProperty("isEmailConsented", "consented_email", reader)
            )
        } else {
            // Reflection-based construction through the defaults constructor
            val constructor = constructorRef ?: UpdateProfileModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Provider2::class.java,
                Provider2::class.java,
                Provider2::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // Slots follow the looked-up signature: five property values, the mask at index 5 and
            // a null marker at index 6.
            val arguments = arrayOfNulls<Any>(7).apply {
                set(0, firstNameHolder)
                set(1, lastNameHolder)
                set(2, emailHolder ?: throw Util.missingProperty("email", "email", reader))
                set(3, pushConsentHolder ?: throw Util.missingProperty("isPushConsented", "consented_push_notification", reader))
                set(4, emailConsentHolder ?: throw Util.missingProperty("isEmailConsented", "consented_email", reader))
                set(5, bitMask)
                set(6, null)  // DefaultConstructorMarker
            }
            constructor.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileModel?) {
        // A null model throws instead of being written as JSON null, so callers that need null
        // output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys are written under the same names that options reads, and the shared consent adapter
        // serializes both consent fields.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.name("consented_push_notification")
        booleanAdapter.toJson(writer, value.isPushConsented)
        writer.name("consented_email")
        booleanAdapter.toJson(writer, value.isEmailConsented)
        writer.endObject()
    }
}
