package app.db.queries

import com.squareup.sqldelight.db.SqlDriver

/**
 * The database: one queries object per table, all on the same driver.
 */
internal class AppDatabase(driver: SqlDriver) {
  val itemOptionOptionsQueries = ModifierAttributesUnitRelationshipQueries(this, driver)

  val orderedItemsQueries = OrderedItemOptionsAttributesQueries(this, driver)

  val orderedModifiersQueries = OrderedItemsAttributesQueries(this, driver)

  val orderedItemsPromoQueries = OrderedItemsPromoQueries(this, driver)

  val orderedModifiersAttributesQueries = OrderedModifiersAttributesQueriesImpl(this, driver)

  val searchQueries = SearchQueriesImpl(this, driver)

  val unitQueries = UnitQueriesImpl(this, driver)

  val userOrderQueries = UserOrderQueriesImpl(this, driver)

  val itemOptionAttributeUnitRelationshipQueries =
      ItemOptionAttributeUnitRelationshipQueries(this, driver)

  val variationUnitRelationshipQueries = VariationUnitRelationshipQueries(this, driver)

  val addressQueries = AddressQueriesImpl(this, driver)

  /**
   * The tables, with the columns the queries read and write, in the order their SELECT * reads.
   */
  object Schema : SqlDriver.Schema {
    override val version: Int = 1

    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE user_order (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    supplier_id INTEGER,
          |    comment_for_supplier TEXT,
          |    cutlery_amount INTEGER,
          |    cutlery_price_amount TEXT,
          |    cutlery_price_currency TEXT,
          |    change_for_amount TEXT,
          |    change_for_currency TEXT,
          |    payment_option_id INTEGER,
          |    payment_card_pan TEXT,
          |    payment_card_id INTEGER,
          |    payment_provider TEXT,
          |    payment_method_default INTEGER NOT NULL,
          |    age_restrictions_confirmed INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ordered_items_attributes (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    variation_id INTEGER NOT NULL,
          |    variation_item_id INTEGER NOT NULL,
          |    title TEXT NOT NULL,
          |    variation_price_value TEXT,
          |    variation_price_currency TEXT NOT NULL,
          |    amount INTEGER NOT NULL,
          |    order_id INTEGER NOT NULL,
          |    alcohol INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ordered_item_options_attributes (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    item_option_id INTEGER NOT NULL,
          |    title TEXT,
          |    price_value TEXT,
          |    price_currency TEXT NOT NULL,
          |    amount INTEGER NOT NULL,
          |    ordered_item_id INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ordered_modifiers_attributes (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    modifier_id INTEGER NOT NULL,
          |    title TEXT NOT NULL,
          |    price_value TEXT,
          |    price_currency TEXT NOT NULL,
          |    amount INTEGER NOT NULL,
          |    ordered_item_id INTEGER NOT NULL,
          |    required INTEGER NOT NULL,
          |    alcohol INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ordered_items_promo (
          |    id INTEGER PRIMARY KEY,
          |    type TEXT,
          |    discount REAL,
          |    free_items_count INTEGER,
          |    promo_id INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE unit (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    type TEXT NOT NULL,
          |    value REAL NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE modifier_attributes_unit_relationship (
          |    modifiers_attributes_id INTEGER NOT NULL,
          |    unit_id INTEGER NOT NULL,
          |    PRIMARY KEY (modifiers_attributes_id, unit_id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE item_option_attribute_unit_relationship (
          |    item_option_attributes_id INTEGER NOT NULL,
          |    unit_id INTEGER NOT NULL,
          |    PRIMARY KEY (item_option_attributes_id, unit_id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE variation_unit_relationship (
          |    variation_attributes_id INTEGER NOT NULL,
          |    unit_id INTEGER NOT NULL,
          |    PRIMARY KEY (variation_attributes_id, unit_id)
          |)
          """.trimMargin(), 0)
      // A cart item written again under its id (REPLACE) drops the option, modifier and unit rows
      // it had, since the cart sync writes them all again after it.
      driver.execute(null, """
          |CREATE TRIGGER ordered_item_rewritten BEFORE INSERT ON ordered_items_attributes
          |BEGIN
          |    DELETE FROM ordered_item_options_attributes WHERE ordered_item_id = NEW.id;
          |    DELETE FROM ordered_modifiers_attributes WHERE ordered_item_id = NEW.id;
          |    DELETE FROM variation_unit_relationship WHERE variation_attributes_id = NEW.id;
          |END
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE search_query (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    query TEXT NOT NULL UNIQUE,
          |    updated_at INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE address (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    title TEXT,
          |    short_title TEXT,
          |    name TEXT,
          |    type TEXT,
          |    entrance TEXT,
          |    floor TEXT,
          |    flat TEXT,
          |    comment TEXT,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    usage_count INTEGER,
          |    created_at INTEGER,
          |    updated_at INTEGER,
          |    country TEXT,
          |    postal_code TEXT
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
    }
  }
}
