package app.db.queries

import address.Address2
import address.AddressRepository
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The stored addresses (table address), in the columns of Address2.
 */
internal class AddressQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), AddressRepository {
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  private val columns = "title, short_title, name, type, entrance, floor, flat, comment, latitude, longitude, country, postal_code"

  public override fun createAddress(title: String?, shortTitle: String?, name: String?, type: String?, entrance: String?, floor: String?, flat: String?,
      comment: String?, latitude: Double, longitude: Double, country: String?, postalCode: String?, id: Long) {
    driver.execute(null, """
        |UPDATE address SET title = ?, short_title = ?, name = ?, type = ?, entrance = ?, floor = ?, flat = ?, comment = ?,
        |    latitude = ?, longitude = ?, country = ?, postal_code = ?, updated_at = strftime('%s', 'now')
        |WHERE id = ?
        """.trimMargin(), 13) {
          bindFields(title, shortTitle, name, type, entrance, floor, flat, comment, latitude, longitude, country, postalCode, 0)
          bindLong(13, id)
        }
    notifyQueries(-1, { selectQueries })
  }

  public override fun addAddress(title: String?, shortTitle: String?, name: String?, type: String?, entrance: String?, floor: String?, flat: String?,
      comment: String?, latitude: Double, longitude: Double, country: String?, postalCode: String?) {
    driver.execute(null, """
        |INSERT INTO address($columns, created_at, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, strftime('%s', 'now'), strftime('%s', 'now'))
        """.trimMargin(), 12) {
          bindFields(title, shortTitle, name, type, entrance, floor, flat, comment, latitude, longitude, country, postalCode, 0)
        }
    notifyQueries(-1, { selectQueries })
  }

  public override fun updateAddress(id: Long?, title: String?, shortTitle: String?, name: String?, type: String?, entrance: String?, floor: String?,
      flat: String?, comment: String?, latitude: Double, longitude: Double, country: String?, postalCode: String?) {
    // A null id inserts a new row; an id that is stored replaces that row.
    driver.execute(null, """
        |INSERT OR REPLACE INTO address(id, $columns, created_at, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, strftime('%s', 'now'), strftime('%s', 'now'))
        """.trimMargin(), 13) {
          bindLong(1, id)
          bindFields(title, shortTitle, name, type, entrance, floor, flat, comment, latitude, longitude, country, postalCode, 1)
        }
    notifyQueries(-1, { selectQueries })
  }

  /** The rows of one type, the most recently updated first, at most country (a row limit) of them. */
  public override fun findAddressByCode(code: String?, country: Long): Query<Address2> =
      AddressQuery("SELECT * FROM address WHERE type IS ? ORDER BY updated_at DESC LIMIT ?", 2) {
        bindString(1, code)
        bindLong(2, country)
      }

  public override fun getAddressById(id: Long): Query<Address2> =
      AddressQuery("SELECT * FROM address WHERE id = ?", 1) { bindLong(1, id) }

  /** The row of this type (query) with this full title (country). */
  public override fun searchAddresses(query: String, country: String?): Query<Address2> =
      AddressQuery("SELECT * FROM address WHERE type = ? AND title IS ? LIMIT 1", 2) {
        bindString(1, query)
        bindString(2, country)
      }

  public override fun findNearbyAddresses(latitude: Double, longitude: Double): Query<Address2> =
      AddressQuery("SELECT * FROM address WHERE latitude = ? AND longitude = ? ORDER BY id DESC LIMIT 1", 2) {
        bindDouble(1, latitude)
        bindDouble(2, longitude)
      }

  public override fun findAddressesInArea(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Query<Address2> =
      AddressQuery("SELECT * FROM address WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ?", 4) {
        bindDouble(1, fromLat)
        bindDouble(2, toLat)
        bindDouble(3, fromLon)
        bindDouble(4, toLon)
      }

  /** The repository's only caller is onAddressUsed: the row is counted as used, not removed (the delivery address is read back by its id). */
  public override fun deleteAddress(id: Long) {
    driver.execute(null, "UPDATE address SET usage_count = IFNULL(usage_count, 0) + 1, updated_at = strftime('%s', 'now') WHERE id = ?", 1) { bindLong(1, id) }
    notifyQueries(-1, { selectQueries })
  }

  private fun com.squareup.sqldelight.db.SqlPreparedStatement.bindFields(title: String?, shortTitle: String?, name: String?, type: String?,
      entrance: String?, floor: String?, flat: String?, comment: String?, latitude: Double, longitude: Double, country: String?,
      postalCode: String?, offset: Int) {
    bindString(offset + 1, title)
    bindString(offset + 2, shortTitle)
    bindString(offset + 3, name)
    bindString(offset + 4, type)
    bindString(offset + 5, entrance)
    bindString(offset + 6, floor)
    bindString(offset + 7, flat)
    bindString(offset + 8, comment)
    bindDouble(offset + 9, latitude)
    bindDouble(offset + 10, longitude)
    bindString(offset + 11, country)
    bindString(offset + 12, postalCode)
  }

  private inner class AddressQuery(
    private val sql: String,
    private val parameters: Int,
    private val binder: com.squareup.sqldelight.db.SqlPreparedStatement.() -> Unit,
  ) : Query<Address2>(selectQueries, { cursor -> cursor.toAddress() }) {
    public override fun execute(): SqlCursor = driver.executeQuery(null, sql, parameters, binder)

    public override fun toString(): String = "Address.sq"
  }
}

private fun SqlCursor.toAddress() = Address2(
  getLong(0)!!, getString(1), getString(2), getString(3), getString(4), getString(5), getString(6), getString(7), getString(8),
  getDouble(9)!!, getDouble(10)!!, getLong(11), getLong(12), getLong(13), getString(14), getString(15)
)
