/*
 * Country settings parsed by Moshi from snake_case JSON: support contacts, chat links for clients
 * and couriers, currency, tips, promocode and registration flags, Stripe and discount data.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Non-null fields without defaults, such as minPriceToUsePromocode, the Boolean flags and
 * currencyFormat, have no fallback, so Moshi's generated adapter fails when their keys are
 * missing; the others default to empty lists or null.
 */
@JsonClass(generateAdapter = true)
class CountryInfoResponse(
		@JsonName(name = "support_phone_numbers")
		val supportPhoneNumbers: List<String> = emptyList(),
		@JsonName(name = "partner_support_phones")
		val partnerSupportPhones: List<String> = emptyList(),
		@JsonName(name = "partner_user_phone")
		val partnerUserPhone: String? = null,
		@JsonName(name = "support_chats")
		val supportChats: SupportChatsResponse? = null,
		@JsonName(name = "client_chat_app_links")
		val clientChatAppLinks: ChatAppLinksResponse? = null,
		@JsonName(name = "courier_chat_app_links")
		val courierChatAppLinks: ChatAppLinksResponse? = null,
		@JsonName(name = "currency_code")
		val currencyCode: String? = null,
		@JsonName(name = "minimal_order_price_to_use_promocode")
		val minPriceToUsePromocode: Double,
		@JsonName(name = "tips")
		val tips: TipsOptionsResponse? = null,
		@JsonName(name = "promocodes_enabled")
		val promocodesEnabled: Boolean,
		@JsonName(name = "referral_promocodes_enabled")
		val referralPromocodesEnabled: Boolean,
		@JsonName(name = "email_required_in_registration_flow")
		val emailRequired: Boolean,
		@JsonName(name = "receipt_sending_enabled")
		val receiptSendingEnabled: Boolean,
		@JsonName(name = "stripe")
		val stripe: StripeResponse?,
		@JsonName(name = "currency_format")
		val currencyFormat: String,
		@JsonName(name = "discount")
		val networkDiscount: NetworkDiscount? = null
)
