/*
 * Holds one stored address as an immutable value: optional text parts, required id and
 * coordinates, usage count, timestamps, country and postal code, plus a multi-line text form.
 */
package address

data class Address2(
    val id: Long,
    val title: String?,
    val shortTitle: String?,
    val name: String?,
    val type: String?,
    val entrance: String?,
    val floor: String?,
    val flat: String?,
    val comment: String?,
    val latitude: Double,
    val longitude: Double,
    val usageCount: Long?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val country: String?,
    val postalCode:String?,
) {
    /**
     * Replaces the data-class default with one field per line under an "Address [" header;
     * trimMargin strips each line up to its "|", labels use snake_case, and null fields print as
     * "null".
     */
    override fun toString(): String {
        return """
  |Address [
  |  id: $id
  |  title: $title
  |  short_title: $shortTitle
  |  name: $name
  |  type: $type
  |  entrance: $entrance
  |  floor: $floor
  |  flat: $flat
  |  comment: $comment
  |  latitude: $latitude
  |  longitude: $longitude
  |  usage_count: $usageCount
  |  created_at: $createdAt
  |  updated_at: $updatedAt
  |  country: $country
  |  postal_code: $postalCode
  |]
  """.trimMargin()
    }

}
