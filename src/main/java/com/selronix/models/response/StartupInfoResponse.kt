/*
 * Holds minimum app version strings and optional policy links. The three version strings have no
 * defaults, while policyLinks defaults to null.
 */
package com.selronix.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StartupInfoResponse(
    @Json(name = "minimal_android_client_version")
    val minAppClientVersion: String,
    @Json(name = "minimal_android_courier_version")
    val minAppCourierVersion: String,
    @Json(name = "minimal_android_partner_version")
    val minAppPartnerVersion: String,
    @Json(name = "policy_links")
    val policyLinks: PolicyLinksResponse? = null,
)
