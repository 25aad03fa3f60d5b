/*
 * Converts between a JSON object of country settings and CountryInfoResponse, using sixteen keys
 * in one fixed order shared by the options table, the fromJson branches and toJson. fromJson reads
 * each value into a local and keeps a bit mask of which defaultable parameters the JSON supplied.
 * It then builds the object through the Kotlin constructor that takes that mask, so keys left out
 * get the constructor's default values. Six required values (the minimum price, four flags and
 * currency_format) raise missingProperty when absent, checked after the object closes. toJson
 * writes every key back through the same per-type adapters.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Holds one Moshi adapter per value type and reuses it for every key of that type; all adapters
 * are looked up once, when this instance is built from a Moshi.
 */
class CountryInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryInfoResponse>() {
    @Volatile
    private var constructorRef: Constructor<CountryInfoResponse>? = null

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson (0 to 15); any key not listed yields -1. The last key, discount, feeds
     * the networkDiscount parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support_phone_numbers", "partner_support_phones",
        "partner_user_phone", "support_chats", "client_chat_app_links", "courier_chat_app_links",
        "currency_code", "minimal_order_price_to_use_promocode", "tips", "promocodes_enabled",
        "referral_promocodes_enabled", "email_required_in_registration_flow",
        "receipt_sending_enabled", "stripe", "currency_format", "discount")

    /**
     * Shared by support_phone_numbers and partner_support_phones, which are both decoded as
     * List<String>.
     */
    private val supportPhoneNumbersAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "supportPhoneNumbers")
    
    /**
     * Also decodes currency_code; being nullable, it passes an explicit JSON null through instead
     * of throwing.
     */
    private val partnerUserPhoneAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "partnerUserPhone")
    
    private val supportChatsAdapter: JsonAdapter<SupportChatsResponse> =
        moshi.adapter(SupportChatsResponse::class.java, emptySet(), "supportChats")
    
    /**
     * Used for both client_chat_app_links and courier_chat_app_links.
     */
    private val chatAppLinksAdapter: JsonAdapter<ChatAppLinksResponse?> =
        moshi.adapter(ChatAppLinksResponse::class.java, emptySet(), "clientChatAppLinks")
    
    /**
     * Read as a primitive double, matching the primitive Double slot in the constructor lookup
     * below.
     */
    private val minPriceToUsePromocodeAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "minPriceToUsePromocode")
    
    private val tipsAdapter: JsonAdapter<TipsOptionsResponse?> =
        moshi.adapter(TipsOptionsResponse::class.java, emptySet(), "tips")
    
    /**
     * Serves all four flags: promocodes_enabled, referral_promocodes_enabled,
     * email_required_in_registration_flow and receipt_sending_enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "promocodesEnabled")
    
    private val stripeAdapter: JsonAdapter<StripeResponse?> =
        moshi.adapter(StripeResponse::class.java, emptySet(), "stripe")
    
    /**
     * A separate non-null String adapter for currency_format, the one required string key, unlike
     * the nullable adapter used for the phone and currency code.
     */
    private val currencyFormatAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currencyFormat")
    
    private val networkDiscountAdapter: JsonAdapter<NetworkDiscount?> =
        moshi.adapter(NetworkDiscount::class.java, emptySet(), "networkDiscount")

    /**
     * Every local starts as null, so after the loop null means the key never appeared, or, for a
     * nullable field, that it appeared with a JSON null.
     */
    override fun fromJson(reader: JsonReader): CountryInfoResponse {
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var supportPhoneNumbers: List<String>? = null
        var partnerSupportPhones: List<String>? = null
        var partnerUserPhone: String? = null
        var supportChats: SupportChatsResponse? = null
        var clientChatAppLinks: ChatAppLinksResponse? = null
        var courierChatAppLinks: ChatAppLinksResponse? = null
        var currencyCode: String? = null
        var minPriceToUsePromocode: Double? = null
        var tips: TipsOptionsResponse? = null
        var promocodesEnabled: Boolean? = null
        var referralPromocodesEnabled: Boolean? = null
        var emailRequired: Boolean? = null
        var receiptSendingEnabled: Boolean? = null
        var stripe: StripeResponse? = null
        var currencyFormat: String? = null
        var networkDiscount: NetworkDiscount? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A list key that is present with a JSON null fails at once with
                    // unexpectedNull. If the key repeats, the later value overwrites the earlier
                    // one.
                    supportPhoneNumbers = supportPhoneNumbersAdapter.fromJson(reader)
                        ?: throw unexpectedNull("supportPhoneNumbers", "support_phone_numbers", reader)
                    // Each branch clears the bit whose index equals the parameter's position. -1
                    // has all 32 bits set, and AND with 0xfffffffe clears bit 0. For JSON that
                    // holds only support_phone_numbers and tips, mask0 ends as 0xfffffefe, with
                    // bits 0 and 8 cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    partnerSupportPhones = supportPhoneNumbersAdapter.fromJson(reader)
                        ?: throw unexpectedNull("partnerSupportPhones", "partner_support_phones", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    partnerUserPhone = partnerUserPhoneAdapter.fromJson(reader)
                    // A JSON null is stored here and the bit is still cleared, so the constructor
                    // receives null instead of its default. Only a missing key keeps the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    supportChats = supportChatsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    clientChatAppLinks = chatAppLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    courierChatAppLinks = chatAppLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // currency_code reuses the nullable string adapter and clears bit 6, so, like
                    // partner_user_phone, it may end up null.
                    currencyCode = partnerUserPhoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // Required keys clear no bit. If a required key is absent, its local stays null
                // and missingProperty fires while the constructor arguments are built.
                7 -> minPriceToUsePromocode = minPriceToUsePromocodeAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("minPriceToUsePromocode", "minimal_order_price_to_use_promocode", reader)
                8 -> {
                    tips = tipsAdapter.fromJson(reader)
                    // tips is parameter 8, so 0xfffffeff clears bit 8. Position 7 belongs to the
                    // required price, which has no mask step.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> promocodesEnabled = booleanAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("promocodesEnabled", "promocodes_enabled", reader)
                10 -> referralPromocodesEnabled = booleanAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("referralPromocodesEnabled", "referral_promocodes_enabled", reader)
                11 -> emailRequired = booleanAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("emailRequired", "email_required_in_registration_flow", reader)
                12 -> receiptSendingEnabled = booleanAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("receiptSendingEnabled", "receipt_sending_enabled", reader)
                13 -> stripe = stripeAdapter.fromJson(reader)
                14 -> currencyFormat = currencyFormatAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("currencyFormat", "currency_format", reader)
                15 -> {
                    networkDiscount = networkDiscountAdapter.fromJson(reader)
                    // networkDiscount is parameter 15, and 0xffff7fff clears bit 15.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped. skipName discards the name and skipValue discards
                    // the whole value, nested objects included, which keeps the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before any required-field check, so a missing property is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // The signature is the sixteen parameter types, then an Int for the mask, then
        // DefaultConstructorMarker. That is the shape of the Kotlin constructor that applies
        // defaults. The Double and Boolean slots are primitive.
        val localConstructor: Constructor<CountryInfoResponse> = this.constructorRef
            ?: CountryInfoResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                String::class.java,
                SupportChatsResponse::class.java,
                ChatAppLinksResponse::class.java,
                ChatAppLinksResponse::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                TipsOptionsResponse::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                StripeResponse::class.java,
                String::class.java,
                NetworkDiscount::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // newInstance unboxes the Double and Boolean values into their primitive slots once each
        // ?: has made them non-null. mask0 tells the constructor which parameters to take from
        // defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            supportPhoneNumbers,
            partnerSupportPhones,
            partnerUserPhone,
            supportChats,
            clientChatAppLinks,
            courierChatAppLinks,
            currencyCode,
            minPriceToUsePromocode ?: throw missingProperty("minPriceToUsePromocode", "minimal_order_price_to_use_promocode", reader),
            tips,
            promocodesEnabled ?: throw missingProperty("promocodesEnabled", "promocodes_enabled", reader),
            referralPromocodesEnabled ?: throw missingProperty("referralPromocodesEnabled", "referral_promocodes_enabled", reader),
            emailRequired ?: throw missingProperty("emailRequired", "email_required_in_registration_flow", reader),
            receiptSendingEnabled ?: throw missingProperty("receiptSendingEnabled", "receipt_sending_enabled", reader),
            stripe,
            currencyFormat ?: throw missingProperty("currencyFormat", "currency_format", reader),
            networkDiscount,
            mask0,
            null
        )
    }

    /**
     * Writes all sixteen keys in options order, nullable ones included; whether a null value shows
     * up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CountryInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support_phone_numbers")
        supportPhoneNumbersAdapter.toJson(writer, value.supportPhoneNumbers)
        writer.name("partner_support_phones")
        supportPhoneNumbersAdapter.toJson(writer, value.partnerSupportPhones)
        writer.name("partner_user_phone")
        partnerUserPhoneAdapter.toJson(writer, value.partnerUserPhone)
        writer.name("support_chats")
        supportChatsAdapter.toJson(writer, value.supportChats)
        writer.name("client_chat_app_links")
        chatAppLinksAdapter.toJson(writer, value.clientChatAppLinks)
        writer.name("courier_chat_app_links")
        chatAppLinksAdapter.toJson(writer, value.courierChatAppLinks)
        writer.name("currency_code")
        partnerUserPhoneAdapter.toJson(writer, value.currencyCode)
        writer.name("minimal_order_price_to_use_promocode")
        minPriceToUsePromocodeAdapter.toJson(writer, value.minPriceToUsePromocode)
        writer.name("tips")
        tipsAdapter.toJson(writer, value.tips)
        writer.name("promocodes_enabled")
        booleanAdapter.toJson(writer, value.promocodesEnabled)
        writer.name("referral_promocodes_enabled")
        booleanAdapter.toJson(writer, value.referralPromocodesEnabled)
        writer.name("email_required_in_registration_flow")
        booleanAdapter.toJson(writer, value.emailRequired)
        writer.name("receipt_sending_enabled")
        booleanAdapter.toJson(writer, value.receiptSendingEnabled)
        writer.name("stripe")
        stripeAdapter.toJson(writer, value.stripe)
        writer.name("currency_format")
        currencyFormatAdapter.toJson(writer, value.currencyFormat)
        // The networkDiscount property is written under the key discount, matching index 15 in
        // options.
        writer.name("discount")
        networkDiscountAdapter.toJson(writer, value.networkDiscount)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CountryInfoResponse)"
}
