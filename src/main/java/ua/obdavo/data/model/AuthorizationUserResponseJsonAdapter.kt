/*
 * Converts between JSON objects and AuthorizationUserResponse, mapping thirteen snake_case keys to
 * its properties. fromJson reads each recognised key through an adapter shared by all keys of that
 * type and records in a bit mask which keys appeared. It then builds the object through a
 * constructor found by reflection, which takes that mask and fills in declared defaults for any
 * absent keys. toJson writes all thirteen keys in a fixed order. The constructor lookup is cached
 * in constructorRef, so later calls skip reflection.
 */
package ua.obdavo.data.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.menu.MultipleScaleImage

class AuthorizationUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationUserResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches and their mask bits in fromJson. Inserting a name in the
     * middle shifts every later case.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "email", "address", "longitude", "latitude", "unconfirmed_email", "first_name", "last_name", "images", "bonus_balance", "received_bonuses", "used_bonuses")
    /**
     * The boxed Long type lets a JSON null come back as null instead of failing as a primitive
     * would; the Double and Float adapters below use boxed types for the same reason.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "longitude")
    val imagesAdapter: JsonAdapter<MultipleScaleImage?> = moshi.adapter(MultipleScaleImage::class.java, emptySet(), "images")
    val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "bonusBalance")
    /**
     * Lazily filled cache of the defaults-aware constructor. It is volatile so that a value stored
     * by one thread is seen by the others; if two threads race on the first call, each simply
     * stores its own lookup result.
     */
    @Volatile
    var constructorRef: Constructor<AuthorizationUserResponse>? = null

    override fun fromJson(reader: JsonReader): AuthorizationUserResponse? {
        reader.beginObject()
        // Each property read clears its bit; bits left set tell the constructor to use the default value.
        var mask0 = -1
        // Every property starts as null. A key that never appears keeps null here, but its mask
        // bit stays set, so the constructor ignores this null and uses the default.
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
        var bonusBalance: Float? = null
        var receivedBonuses: Float? = null
        var usedBonuses: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Example: input with only id and email clears 1 and then 4, leaving mask0 =
                    // -1 and ~1 and ~4 = -6, so only those two arguments are taken as given.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    unconfirmedEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    bonusBalance = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    receivedBonuses = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    usedBonuses = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                -1 -> {
                    // Names not in options yield -1. Both the name and its whole value, even a
                    // nested object, are skipped, so unknown keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Looks up the Kotlin default-arguments constructor: the thirteen property types, then
            // an int mask and a DefaultConstructorMarker slot. This signature must match the
            // declared properties exactly, or NoSuchMethodException is thrown.
            localConstructor = AuthorizationUserResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, MultipleScaleImage::class.java, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // The trailing null fills the marker slot. Arguments follow the property order because
        // newInstance matches them by position.
        return localConstructor!!.newInstance(id, phone, email, address, longitude, latitude, unconfirmedEmail, firstName, lastName, images, bonusBalance, receivedBonuses, usedBonuses, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AuthorizationUserResponse?) {
        // A null value throws a NullPointerException with this message; the !! below relies on
        // this check having passed.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair actually appears
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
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
        writer.name("bonus_balance")
        floatAdapter.toJson(writer, value.bonusBalance)
        writer.name("received_bonuses")
        floatAdapter.toJson(writer, value.receivedBonuses)
        writer.name("used_bonuses")
        floatAdapter.toJson(writer, value.usedBonuses)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AuthorizationUserResponse" + ")"
    }
}
