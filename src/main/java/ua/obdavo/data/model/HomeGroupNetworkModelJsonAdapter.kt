/*
 * Converts between JSON and HomeGroupNetworkModel, where title, type and params are required and
 * state is optional. fromJson rejects explicit nulls for the required keys as they are read and
 * tracks in a mask whether state appeared. After the object closes, it either reports the first
 * missing required key or builds the model through a cached defaults-aware constructor. toJson
 * writes all four keys, passing params through its own adapter.
 */
package ua.obdavo.data.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeGroupNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<HomeGroupNetworkModel>() {
    val options: JsonReader.Options = JsonReader.Options.of("title", "type", "state", "params")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This has the same String type as stringAdapter but is kept separate because state, unlike
     * title and type, accepts null.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")
    val paramsAdapter: JsonAdapter<HomeGroupParamsNetworkModel?> = moshi.adapter(HomeGroupParamsNetworkModel::class.java, emptySet(), "params")
    @Volatile
    var constructorRef: Constructor<HomeGroupNetworkModel>? = null

    override fun fromJson(reader: JsonReader): HomeGroupNetworkModel? {
        reader.beginObject()
        var title: String? = null
        var type: String? = null
        var state: String? = null
        var params: HomeGroupParamsNetworkModel? = null
        // A cleared bit marks "state" as present; otherwise the constructor applies its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null)
                        throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null)
                        throw Util.unexpectedNull("type", "type", reader)
                }
                // Example: without a state key, mask0 stays -1 and the constructor substitutes
                // "enabled"; with "state": null, the mask becomes -5 and null is stored as given.
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    params = paramsAdapter.fromJson(reader)
                    if (params == null)
                        throw Util.unexpectedNull("params", "params", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor that takes the four properties plus an int mask and a
        // DefaultConstructorMarker, caching it on first use.
        val localConstructor = constructorRef
            ?: HomeGroupNetworkModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, HomeGroupParamsNetworkModel::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments are evaluated in order, so when several required keys are missing, title is
        // reported before type and type before params.
        return localConstructor!!.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            state,
            params ?: throw Util.missingProperty("params", "params", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeGroupNetworkModel?) {
        // A null value throws here, before any JSON is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value!!.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "HomeGroupNetworkModel" + ")"
    }
}
