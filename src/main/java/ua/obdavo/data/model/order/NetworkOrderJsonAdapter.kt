/*
 * Converts NetworkOrder to and from JSON with Moshi, mapping each snake_case key in options to one
 * constructor argument. fromJson reads keys in any order into locals and clears one bit in mask or
 * mask1 for each key it sees. If every tracked key appeared, it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection once and
 * cached in constructorRef, so that absent keys can take their declared defaults. toJson writes
 * all 41 keys under the same names, in options order, and updated_at is the only key this adapter
 * itself requires.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.util.Date
import ua.obdavo.data.model.NetworkCourier
import ua.obdavo.data.model.auth.NetworkAuthorizationUser
import ua.obdavo.data.model.order.create.NetworkPaymentStripe
import ua.obdavo.data.model.payment.NetworkCreditCard
import ua.obdavo.data.model.supplier.NetworkFee
import ua.obdavo.data.model.supplier.NetworkSupplier

class NetworkOrderJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOrder>() {
  /**
   * The index of each name is its branch number in fromJson. Index i below 32 maps to bit i of
   * mask, and index 32 and above maps to bit i-32 of mask1, so inserting or reordering a name
   * shifts every branch and every bit after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ui_id", "user", "courier",
      "supplier", "currency_code", "price", "delivery_price", "paid_by_bonuses", "discount",
      "status", "user_state", "rejection_comment", "supplier_state", "courier_state",
      "user_state_timestamps", "created_at", "predicted_delivery_at", "completed_at",
      "delivery_scheduled_at", "delayed", "title", "ordered_items", "payment_method",
      "card_payment_type", "credit_card", "change_for", "comment_for_supplier", "comment_for_courier",
      "reviews", "courier_tips_paid", "country_code", "item_modification_option", "cutlery_amount",
      "cutlery_cost", "can_resend_invoice", "basket_bag_tax", "stripe", "updated_at", "delivery_type", "fees")

  /**
   * Reads both id and change_for. One adapter is looked up per value type and shared by every
   * field of that type; the trailing name is just the first field that uses it.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  /**
   * Shared by every String field, including completed_at, which is kept as raw text rather than
   * parsed through the Date adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uiId")

  private val userAdapter: JsonAdapter<NetworkAuthorizationUser> =
      moshi.adapter(NetworkAuthorizationUser::class.java, emptySet(), "user")

  /**
   * Declared nullable, so a missing or null courier simply leaves the local null.
   */
  private val courierAdapter: JsonAdapter<NetworkCourier?> = moshi.adapter(NetworkCourier::class.java,
      emptySet(), "courier")

  private val supplierAdapter: JsonAdapter<NetworkSupplier> = moshi.adapter(NetworkSupplier::class.java,
      emptySet(), "supplier")

  /**
   * Boxed Double, so a JSON null reads as null instead of failing. It serves price,
   * delivery_price, paid_by_bonuses and cutlery_cost.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val userStateTimestampsAdapter: JsonAdapter<NetworkUserStateTimeStamps?> =
      moshi.adapter(NetworkUserStateTimeStamps::class.java, emptySet(), "userStateTimestamps")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered or this lookup throws. The same adapter reads created_at, predicted_delivery_at and
   * delivery_scheduled_at.
   */
  private val createdAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Boxed Boolean shared by delayed, courier_tips_paid and can_resend_invoice.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "delayed")

  /**
   * Built with Types.newParameterizedType so Moshi resolves an adapter for List<NetworkOrderItem>
   * and not a raw List; reviews and fees use the same construction.
   */
  private val orderedItemsAdapter: JsonAdapter<List<NetworkOrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOrderItem::class.java),
          emptySet(), "orderedItems")

  private val creditCardAdapter: JsonAdapter<NetworkCreditCard?> =
      moshi.adapter(NetworkCreditCard::class.java, emptySet(), "creditCard")

  private val reviewsAdapter: JsonAdapter<List<NetworkOrderReview>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOrderReview::class.java),
          emptySet(), "reviews")

  /**
   * Boxed Int for cutlery_amount, so a null stays null instead of becoming 0.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cutleryAmount")

  private val stripeAdapter: JsonAdapter<NetworkPaymentStripe?> =
      moshi.adapter(NetworkPaymentStripe::class.java, emptySet(), "stripe")

  /**
   * Typed as non-null Date for the one required field. fromJson still checks its result, because
   * JsonAdapter.fromJson may return null.
   */
  private val updatedAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "updatedAt")

  private val feesAdapter: JsonAdapter<List<NetworkFee>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkFee::class.java),
          emptySet(), "fees")

  @Volatile
  private var constructorRef: Constructor<NetworkOrder>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"NetworkOrder"})"
  }

  /**
   * Makes a single pass over the object. A repeated key overwrites the earlier value, and its bit
   * is already clear. A cleared bit means the key was present even if its value was null, so an
   * explicit null reaches the constructor as null. An absent key leaves its bit set, so the
   * synthetic constructor can apply that parameter's default if it declares one.
   */
  override fun fromJson(reader: JsonReader): NetworkOrder {
    var result: NetworkOrder? = null
    reader.beginObject()
    // Starts at -1, with all 32 bits set. The hex literal exceeds the Int range, so it is a Long
    // and needs toInt().
    var mask = 0xffffffff.toInt()
    // Holds the flags for keys 32 to 40, bit n standing for key 32+n. Bit 6 belongs to updated_at
    // and is never cleared.
    var mask1 = 0xffffffff.toInt()
    var id: Long? = null
    var uiId: String? = null
    var user: NetworkAuthorizationUser? = null
    var courier: NetworkCourier? = null
    var supplier: NetworkSupplier? = null
    var currency: String? = null
    var price: Double? = null
    var deliveryPrice: Double? = null
    var paidByBonuses: Double? = null
    var discount: String? = null
    var status: String? = null
    var userState: String? = null
    var rejectionComment: String? = null
    var supplierState: String? = null
    var courierState: String? = null
    var userStateTimestamps: NetworkUserStateTimeStamps? = null
    var createdAt: Date? = null
    var predictedDeliveryAt: Date? = null
    var completedAt: String? = null
    var deliverySchedule: Date? = null
    var delayed: Boolean? = null
    var title: String? = null
    var orderedItems: List<NetworkOrderItem>? = null
    var paymentMethod: String? = null
    var cardPaymentType: String? = null
    var creditCard: NetworkCreditCard? = null
    var changeFor: Long? = null
    var commentForSupplier: String? = null
    var commentForCourier: String? = null
    var reviews: List<NetworkOrderReview>? = null
    var courierTipsPaid: Boolean? = null
    var countryCode: String? = null
    var itemModificationOption: String? = null
    var cutleryAmount: Int? = null
    var cutleryPrice: Double? = null
    var canResendInvoice: Boolean? = null
    var basketBagTax: String? = null
    var stripe: NetworkPaymentStripe? = null
    var updatedAt: Date? = null
    var deliveryType: String? = null
    var fees: List<NetworkFee>? = null
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index. For an unknown key
      // it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = idAdapter.fromJson(reader)
          // Clears bit 0. 0xfffffffe has every bit set except the lowest, so the and keeps every
          // other flag, and each following branch clears the next bit up.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // uiId
          uiId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // user
          user = userAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // courier
          courier = courierAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // supplier
          supplier = supplierAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // currency
          currency = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // price
          price = doubleAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // deliveryPrice
          deliveryPrice = doubleAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // paidByBonuses
          paidByBonuses = doubleAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // discount
          discount = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // status
          status = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          // userState
          userState = stringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          // rejectionComment
          rejectionComment = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          // supplierState
          supplierState = stringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          // courierState
          courierState = stringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          // userStateTimestamps
          userStateTimestamps = userStateTimestampsAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          // createdAt
          createdAt = createdAtAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          // predictedDeliveryAt
          predictedDeliveryAt = createdAtAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          // completedAt
          completedAt = stringAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        19 -> {
          // deliverySchedule
          deliverySchedule = createdAtAdapter.fromJson(reader)
          mask = mask and 0xfff7ffff.toInt()
        }
        20 -> {
          // delayed
          delayed = booleanAdapter.fromJson(reader)
          mask = mask and 0xffefffff.toInt()
        }
        21 -> {
          // title
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xffdfffff.toInt()
        }
        22 -> {
          // orderedItems
          orderedItems = orderedItemsAdapter.fromJson(reader)
          mask = mask and 0xffbfffff.toInt()
        }
        23 -> {
          // paymentMethod
          paymentMethod = stringAdapter.fromJson(reader)
          mask = mask and 0xff7fffff.toInt()
        }
        24 -> {
          // cardPaymentType
          cardPaymentType = stringAdapter.fromJson(reader)
          mask = mask and 0xfeffffff.toInt()
        }
        25 -> {
          // creditCard
          creditCard = creditCardAdapter.fromJson(reader)
          mask = mask and 0xfdffffff.toInt()
        }
        // change_for is read with the same Long adapter as id.
        26 -> {
          // changeFor
          changeFor = idAdapter.fromJson(reader)
          mask = mask and 0xfbffffff.toInt()
        }
        27 -> {
          // commentForSupplier
          commentForSupplier = stringAdapter.fromJson(reader)
          mask = mask and 0xf7ffffff.toInt()
        }
        28 -> {
          // commentForCourier
          commentForCourier = stringAdapter.fromJson(reader)
          mask = mask and 0xefffffff.toInt()
        }
        29 -> {
          // reviews
          reviews = reviewsAdapter.fromJson(reader)
          mask = mask and 0xdfffffff.toInt()
        }
        30 -> {
          // courierTipsPaid
          courierTipsPaid = booleanAdapter.fromJson(reader)
          mask = mask and 0xbfffffff.toInt()
        }
        31 -> {
          // countryCode
          countryCode = stringAdapter.fromJson(reader)
          // Clears bit 31, the top bit of mask. 0x7fffffff fits in an Int, so it needs no toInt(),
          // and once keys 0 to 31 have all been seen mask is exactly 0.
          mask = mask and 0x7fffffff
        }
        32 -> {
          // itemModificationOption
          itemModificationOption = stringAdapter.fromJson(reader)
          // Keys from index 32 on flag mask1 instead, starting again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
          // continue only moves on to the next key, which is where the loop goes after every
          // branch.
          continue
        }
        33 -> {
          cutleryAmount = integerAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
          continue
        }
        // Written as an expression: the value is assigned and also() clears bit 2 in the same
        // step.
        34 -> cutleryPrice = doubleAdapter.fromJson(reader)
            .also { mask1 = mask1 and 0xfffffffb.toInt() }
        35 -> canResendInvoice = booleanAdapter.fromJson(reader)
            .also { mask1 = mask1 and 0xfffffff7.toInt() }
        36 -> {
          basketBagTax = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
          continue
        }
        37 -> stripe = stripeAdapter.fromJson(reader)
            .also { mask1 = mask1 and 0xffffffdf.toInt() }
        38 -> {
          updatedAt = updatedAtAdapter.fromJson(reader)
          // updated_at has no mask bit. A JSON null fails at once with unexpectedNull, naming both
          // the Kotlin property and the JSON key.
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updated_at", reader)
          }
        }
        39 -> {
          // Clears bit 7, skipping bit 6, which stays set for updated_at.
          deliveryType = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
          continue
        }
        // Clears bit 8, the highest mask1 bit in use; a key after fees would need bit 9.
        40 -> fees = feesAdapter.fromJson(reader)
            .also { mask1 = mask1 and 0xfffffeff.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: selectName did not consume the unknown name, and its whole
          // value, nested structures included, must be skipped before the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this order for the caller.
    reader.endObject()
    // Takes the direct path only when every key was seen. mask 0 covers keys 0 to 31. 0xfffffe40
    // is mask1 with bits 0 to 5, 7 and 8 cleared, leaving bit 6 and the unused bits 9 to 31 set.
    // Example: an order without cutlery_cost keeps bit 2 set, so mask1 is 0xfffffe44 and the
    // reflective path runs.
    if (mask == 0x0.toInt() && mask1 == 0xfffffe40.toInt()) {
      result = NetworkOrder(
          id = id,
          uiId = uiId,
          user = user,
          courier = courier,
          supplier = supplier,
          currency = currency,
          price = price,
          deliveryPrice = deliveryPrice,
          paidByBonuses = paidByBonuses,
          discount = discount,
          status = status,
          userState = userState,
          rejectionComment = rejectionComment,
          supplierState = supplierState,
          courierState = courierState,
          userStateTimestamps = userStateTimestamps,
          createdAt = createdAt,
          predictedDeliveryAt = predictedDeliveryAt,
          completedAt = completedAt,
          deliverySchedule = deliverySchedule,
          delayed = delayed,
          title = title,
          orderedItems = orderedItems,
          paymentMethod = paymentMethod,
          cardPaymentType = cardPaymentType,
          creditCard = creditCard,
          changeFor = changeFor,
          commentForSupplier = commentForSupplier,
          commentForCourier = commentForCourier,
          reviews = reviews,
          courierTipsPaid = courierTipsPaid,
          countryCode = countryCode,
          itemModificationOption = itemModificationOption,
          cutleryAmount = cutleryAmount,
          cutleryPrice = cutleryPrice,
          canResendInvoice = canResendInvoice,
          basketBagTax = basketBagTax,
          stripe = stripe,
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
          deliveryType = deliveryType,
          fees = fees
      )
    } else {
      // Reads the cached reference once into a local, so the null check and the call both see the
      // same value.
      @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<NetworkOrder>? =
          constructorRef
      if (localConstructor == null) {
        // The parameter types must match NetworkOrder's constructor exactly and in order, with
        // boxed types for nullable primitives. They are followed by one Int mask per 32 parameters
        // (two for 41) and DefaultConstructorMarker. Any mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException.
        localConstructor = NetworkOrder::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, NetworkAuthorizationUser::class.java, NetworkCourier::class.java,
            NetworkSupplier::class.java, String::class.java, Double::class.javaObjectType,
            Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, NetworkUserStateTimeStamps::class.java, Date::class.java,
            Date::class.java, String::class.java, Date::class.java, Boolean::class.javaObjectType,
            String::class.java, List::class.java, String::class.java, String::class.java,
            NetworkCreditCard::class.java, Long::class.javaObjectType, String::class.java,
            String::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, NetworkPaymentStripe::class.java,
            Date::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .apply {
          // Caches the lookup so later fallback reads skip reflection.
          constructorRef = this
        }
      }
      // Absent keys arrive as null locals with their bits set. For each parameter that declares a
      // default and has its bit set, the constructor uses the default, and the marker argument is
      // always null. updated_at is still checked before the call.
      result = localConstructor.newInstance(
          id,
          uiId,
          user,
          courier,
          supplier,
          currency,
          price,
          deliveryPrice,
          paidByBonuses,
          discount,
          status,
          userState,
          rejectionComment,
          supplierState,
          courierState,
          userStateTimestamps,
          createdAt,
          predictedDeliveryAt,
          completedAt,
          deliverySchedule,
          delayed,
          title,
          orderedItems,
          paymentMethod,
          cardPaymentType,
          creditCard,
          changeFor,
          commentForSupplier,
          commentForCourier,
          reviews,
          courierTipsPaid,
          countryCode,
          itemModificationOption,
          cutleryAmount,
          cutleryPrice,
          canResendInvoice,
          basketBagTax,
          stripe,
          updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
          deliveryType,
          fees,
          mask,
          mask1,
          null
      )
    }
    // Both branches assign a non-null order, which lets result be returned as non-null.
    return result
  }

  /**
   * Writes every key in options order, under the same names fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: NetworkOrder?) {
    if (value == null) {
      // Rejects a null order; callers that need null output wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("ui_id")
    stringAdapter.toJson(writer, value.uiId)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("courier")
    courierAdapter.toJson(writer, value.courier)
    writer.name("supplier")
    supplierAdapter.toJson(writer, value.supplier)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value.currency)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("delivery_price")
    doubleAdapter.toJson(writer, value.deliveryPrice)
    writer.name("paid_by_bonuses")
    doubleAdapter.toJson(writer, value.paidByBonuses)
    writer.name("discount")
    stringAdapter.toJson(writer, value.discount)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("user_state")
    stringAdapter.toJson(writer, value.userState)
    writer.name("rejection_comment")
    stringAdapter.toJson(writer, value.rejectionComment)
    writer.name("supplier_state")
    stringAdapter.toJson(writer, value.supplierState)
    writer.name("courier_state")
    stringAdapter.toJson(writer, value.courierState)
    writer.name("user_state_timestamps")
    userStateTimestampsAdapter.toJson(writer, value.userStateTimestamps)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("predicted_delivery_at")
    createdAtAdapter.toJson(writer, value.predictedDeliveryAt)
    writer.name("completed_at")
    stringAdapter.toJson(writer, value.completedAt)
    writer.name("delivery_scheduled_at")
    createdAtAdapter.toJson(writer, value.deliverySchedule)
    writer.name("delayed")
    booleanAdapter.toJson(writer, value.delayed)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("ordered_items")
    orderedItemsAdapter.toJson(writer, value.orderedItems)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("card_payment_type")
    stringAdapter.toJson(writer, value.cardPaymentType)
    writer.name("credit_card")
    creditCardAdapter.toJson(writer, value.creditCard)
    writer.name("change_for")
    idAdapter.toJson(writer, value.changeFor)
    writer.name("comment_for_supplier")
    stringAdapter.toJson(writer, value.commentForSupplier)
    writer.name("comment_for_courier")
    stringAdapter.toJson(writer, value.commentForCourier)
    writer.name("reviews")
    reviewsAdapter.toJson(writer, value.reviews)
    writer.name("courier_tips_paid")
    booleanAdapter.toJson(writer, value.courierTipsPaid)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("item_modification_option")
    stringAdapter.toJson(writer, value.itemModificationOption)
    writer.name("cutlery_amount")
    integerAdapter.toJson(writer, value.cutleryAmount)
    writer.name("cutlery_cost")
    doubleAdapter.toJson(writer, value.cutleryPrice)
    writer.name("can_resend_invoice")
    booleanAdapter.toJson(writer, value.canResendInvoice)
    writer.name("basket_bag_tax")
    stringAdapter.toJson(writer, value.basketBagTax)
    writer.name("stripe")
    stripeAdapter.toJson(writer, value.stripe)
    writer.name("updated_at")
    updatedAtAdapter.toJson(writer, value.updatedAt)
    writer.name("delivery_type")
    stringAdapter.toJson(writer, value.deliveryType)
    writer.name("fees")
    feesAdapter.toJson(writer, value.fees)
    writer.endObject()
  }
}
