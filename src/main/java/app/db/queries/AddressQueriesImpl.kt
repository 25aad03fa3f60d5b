package app.db.queries

import address.Address2
import address.AddressRepository
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The saved addresses (table address), as AddressRepositoryImpl reads and writes them. The Long
 * that findAddressByCode takes is the most rows it returns.
 */
internal class AddressQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), AddressRepository {
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  private val columns = "title, short_title, name, type, entrance, floor, flat, comment, latitude, longitude, country, postal_code"

  private fun row(cursor: SqlCursor) = Address2(
    cursor.getLong(0)!!, cursor.getString(1), cursor.getString(2), cursor.getString(3),
    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
    cursor.getString(8), cursor.getDouble(9)!!, cursor.getDouble(10)!!, cursor.getLong(11),
    cursor.getLong(12), cursor.getLong(13), cursor.getString(14), cursor.getString(15)
  )

  private fun write(sql: String, values: List<Any?>) {
    driver.execute(null, sql, values.size) {
      values.forEachIndexed { i, value ->
        when (value) {
          is Long -> bindLong(i + 1, value)
          is Double -> bindDouble(i + 1, value)
          else -> bindString(i + 1, value as String?)
        }
      }
    }
    notifyQueries(0, { selectQueries })
  }

  private fun select(sql: String, vararg values: Any): Query<Address2> =
    object : Query<Address2>(selectQueries, ::row) {
      override fun execute(): SqlCursor = driver.executeQuery(null, sql, values.size) {
        values.forEachIndexed { i, value ->
          when (value) {
            is Long -> bindLong(i + 1, value)
            is Double -> bindDouble(i + 1, value)
            else -> bindString(i + 1, value as String)
          }
        }
      }
    }

  override fun createAddress(title: String?, shortTitle: String?, name: String?, type: String?, entrance: String?,
      floor: String?, flat: String?, comment: String?, latitude: Double, longitude: Double, country: String?,
      postalCode: String?, id: Long) =
    write("INSERT OR REPLACE INTO address(id, $columns, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, strftime('%s','now'))",
      listOf(id, title, shortTitle, name, type, entrance, floor, flat, comment, latitude, longitude, country, postalCode))

  override fun addAddress(title: String?, shortTitle: String?, name: String?, type: String?, entrance: String?,
      floor: String?, flat: String?, comment: String?, latitude: Double, longitude: Double, country: String?,
      postalCode: String?) =
    write("INSERT INTO address($columns, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, strftime('%s','now'))",
      listOf(title, shortTitle, name, type, entrance, floor, flat, comment, latitude, longitude, country, postalCode))

  override fun updateAddress(id: Long?, title: String?, shortTitle: String?, name: String?, type: String?,
      entrance: String?, floor: String?, flat: String?, comment: String?, latitude: Double, longitude: Double,
      country: String?, postalCode: String?) =
    write("UPDATE address SET title = ?, short_title = ?, name = ?, type = ?, entrance = ?, floor = ?, flat = ?, comment = ?, latitude = ?, longitude = ?, country = ?, postal_code = ?, updated_at = strftime('%s','now') WHERE id = ?",
      listOf(title, shortTitle, name, type, entrance, floor, flat, comment, latitude, longitude, country, postalCode, id))

  override fun findAddressByCode(code: String?, country: Long): Query<Address2> =
    select("SELECT * FROM address WHERE type = ? ORDER BY updated_at DESC LIMIT ?", code ?: "", country)

  override fun getAddressById(id: Long): Query<Address2> = select("SELECT * FROM address WHERE id = ?", id)

  override fun searchAddresses(query: String, country: String?): Query<Address2> =
    select("SELECT * FROM address WHERE type = ? AND title = ? LIMIT 1", query, country ?: "")

  override fun findNearbyAddresses(latitude: Double, longitude: Double): Query<Address2> =
    select("SELECT * FROM address WHERE latitude = ? AND longitude = ? LIMIT 1", latitude, longitude)

  override fun findAddressesInArea(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Query<Address2> =
    select("SELECT * FROM address WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ?", fromLat, toLat, fromLon, toLon)

  override fun deleteAddress(id: Long) = write("DELETE FROM address WHERE id = ?", listOf(id))
}
