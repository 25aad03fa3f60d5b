/*
 * Holds a group's title, type, optional state and params for JSON mapping; state defaults to
 * "enabled" when no value is supplied.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class NetworkHomeGroup(
	
	@JsonName(name = "title")
	val title: String,
	
	@JsonName(name = "type")
	val type: String,
	
	@JsonName(name = "state")
	val state: String? = "enabled",
	
	@JsonName(name = "params")
	val params: NetworkHomeGroupParams
)
