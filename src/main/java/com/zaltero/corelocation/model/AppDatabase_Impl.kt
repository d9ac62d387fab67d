package com.zaltero.corelocation.model

import F2.b_2
import F2.f_2
import H2.a_2
import H2.d_2
import I2.g_2
import android.support.v4.media.session.c_2
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.y_2

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * The DAO is built once, on first access, under a lock.
   */
  private val _locationDao: kotlin.Lazy<LocationDao> = kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
    LocationDao_Impl(this@AppDatabase_Impl)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): d_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: a_2) {
        // date and key are TEXT because Converters and JsonConverters turn them into strings.
        db.i("CREATE TABLE IF NOT EXISTS `Location` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `state` INTEGER NOT NULL, `key` TEXT NOT NULL)")
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first hash passed to RoomOpenHelper below. A schema edit
        // without a new hash is treated as a different schema.
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b7c97acaffde73c07b9b4cb354b78e0')")
      }

      public override fun dropAllTables(db: a_2) {
        db.i("DROP TABLE IF EXISTS `Location`")
        val _callbacks: List<T2.a_2>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: T2.a_2 in _callbacks) {
            // Registered callbacks have no work to do when the tables are dropped.
          }
        }
      }

      public override fun onCreate(db: a_2) {
        val _callbacks: List<T2.a_2>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: T2.a_2 in _callbacks) {
            // Registered callbacks have no work to do when the database is created.
          }
        }
      }

      public override fun onOpen(db: a_2) {
        // The database is stored before the invalidation tracker and the callbacks use it.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<T2.a_2>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: T2.a_2 in _callbacks) {
            _callback.a(db)
          }
        }
      }

      public override fun onPreMigrate(db: a_2) {
        c_2.l(db)
      }

      public override fun onPostMigrate(db: a_2) {
      }

      // Compares the expected columns with the real table. On a mismatch, both descriptions go
      // into the invalid result.
      public override fun onValidateSchema(db: a_2): y_2 {
        val _columnsLocation: HashMap<String, b_2> = HashMap<String, b_2>(7)
        _columnsLocation.put("uid", b_2(true, 1, "uid", "INTEGER", null, 1))
        _columnsLocation.put("latitude", b_2(true, 0, "latitude", "REAL", null, 1))
        _columnsLocation.put("longitude", b_2(true, 0, "longitude", "REAL", null, 1))
        _columnsLocation.put("date", b_2(true, 0, "date", "TEXT", null, 1))
        _columnsLocation.put("timestamp", b_2(true, 0, "timestamp", "INTEGER", null, 1))
        _columnsLocation.put("state", b_2(true, 0, "state", "INTEGER", null, 1))
        _columnsLocation.put("key", b_2(true, 0, "key", "TEXT", null, 1))
        // No foreign keys or indices are expected. Adding either to the entity changes this
        // comparison.
        val _infoLocation: f_2 = f_2("Location", _columnsLocation, HashSet(0), HashSet(0))
        val _existingLocation: f_2 = f_2.a(db, "Location")
        if (!_infoLocation.equals(_existingLocation)) {
          return y_2("""
              |Location(com.zaltero.corelocation.model.Location).
              | Expected:
              |""".trimMargin() + _infoLocation + """
              |
              | Found:
              |""".trimMargin() + _existingLocation, false)
        }
        return y_2(null, true)
      }
    }, "8b7c97acaffde73c07b9b4cb354b78e0", "a35cb30dc4dca22a89eafa2a01e0c4a7")
    val _sqliteConfig: H2.b_2 = H2.b_2(config.context, config.name, _openCallback, false, false)
    return config.c.l(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only the Location table is observed, so changes there are what trigger re-queries.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Location")
  }

  /**
   * Throws on the main thread. Rows are deleted inside a transaction, and space is reclaimed after
   * it ends.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: a_2 = (super.openHelper as g_2).b()
    try {
      super.beginTransaction()
      _db.i("DELETE FROM `Location`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The returned cursor is closed right away, since only the checkpoint's side effect matters.
      _db.X("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.z()) {
        // VACUUM cannot run inside an open transaction, so it comes after endTransaction.
        _db.i("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LocationDao::class.java, LocationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<E2.a_2> {
    val _autoMigrations: MutableList<E2.a_2> = ArrayList<E2.a_2>()
    return _autoMigrations
  }

  public override fun locationDao(): LocationDao = _locationDao.value
}
