/*
 * Implements LocationDao over a Room database, reading and writing rows of the Location table.
 * Writes go through adapters and a shared statement built once in init. Each write runs in its own
 * transaction, which commits only when setTransactionSuccessful is reached, so an exception rolls
 * the write back. Reads map each cursor row to a Location through the same column-by-column steps,
 * using the two converter instances for the date and key columns. Flow-returning queries keep
 * their statement alive across re-runs triggered by table changes, while suspend queries run once
 * and release it straight away.
 */
package com.zaltero.corelocation.model

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import kotlinx.coroutines.flow.Flow

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class LocationDao_Impl(
  private val db: RoomDatabase,
) : LocationDao {
  /**
   * Both converter instances are created once per DAO and shared by every adapter and cursor
   * reader; date goes through converters and key through jsonConverters in both directions.
   */
  private val converters: Converters = Converters()

  private val jsonConverters: JsonConverters = JsonConverters()

  /**
   * The adapters and the shared delete-all statement are assigned in init and hold SQL that Room
   * compiles once and reuses across calls.
   */
  private val __insertionAdapterOfLocation: EntityInsertionAdapter<Location>

  private val __deletionAdapterOfLocation: EntityDeletionOrUpdateAdapter<Location>

  private val __updateAdapterOfLocation: EntityDeletionOrUpdateAdapter<Location>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    // The SQL comes from createQuery, and bind fills its placeholders for each entity passed in.
    this.__insertionAdapterOfLocation = object : EntityInsertionAdapter<Location>(db) {
      // A uid of 0 is stored as NULL so that SQLite assigns a new row id
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `Location` (`uid`,`latitude`,`longitude`,`date`,`timestamp`,`state`,`key`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Binds the seven columns in the order of the INSERT column list. Position 4 becomes NULL
      // when the date converter yields null, while key is always bound with bindString and has no
      // null branch.
      public override fun bind(statement: SupportSQLiteStatement, entity: Location) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        val _tmpDate: String? = converters.dateToString(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDate)
        }
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, entity.state.toLong())
        statement.bindString(7, jsonConverters.dateToString(entity.key))
      }
    }
    this.__deletionAdapterOfLocation = object : EntityDeletionOrUpdateAdapter<Location>(db) {
      // Deletion matches on uid only, so the other field values of the passed Location play no
      // part; a uid with no matching row deletes nothing.
      public override fun createQuery(): String = "DELETE FROM `Location` WHERE `uid` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: Location) {
        statement.bindLong(1, entity.uid.toLong())
      }
    }
    this.__updateAdapterOfLocation = object : EntityDeletionOrUpdateAdapter<Location>(db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `Location` SET `uid` = ?,`latitude` = ?,`longitude` = ?,`date` = ?,`timestamp` = ?,`state` = ?,`key` = ? WHERE `uid` = ?"

      // Binds the same seven SET values as the insert, then binds uid again at position 8 for the
      // WHERE clause, so the row is found by its uid and that uid is left unchanged. Unlike the
      // insert, a uid of 0 is bound here as plain 0.
      public override fun bind(statement: SupportSQLiteStatement, entity: Location) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        val _tmpDate: String? = converters.dateToString(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDate)
        }
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, entity.state.toLong())
        statement.bindString(7, jsonConverters.dateToString(entity.key))
        statement.bindLong(8, entity.uid.toLong())
      }
    }
    // A single compiled DELETE is handed out by acquire and taken back by release, so repeated
    // deleteAll calls share it.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM Location"
        return _query
      }
    }
  }

  /**
   * Returns the row id reported by insertAndReturnId for the new row. A constraint conflict under
   * INSERT OR ABORT throws, the success flag is never set and endTransaction rolls back.
   */
  public override fun insert(location: Location): Long {
    // Fails fast when this blocking method is called from inside a coroutine-based Room
    // transaction.
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfLocation.insertAndReturnId(location)
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      db.setTransactionSuccessful()
      return _result
    } finally {
      db.endTransaction()
    }
  }

  public override fun delete(location: Location) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      // Runs the uid-based DELETE for this one entity; the affected-row count is not returned to
      // the caller.
      __deletionAdapterOfLocation.handle(location)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun deleteAll() {
    db.assertNotSuspendingTransaction()
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the shared statement even when the delete or the commit throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      db.beginTransaction()
      try {
        // Removes every row in one statement; on an empty table it simply affects zero rows.
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override fun update(vararg locations: Location) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      // handleMultiple runs the update once per entity inside this single transaction, so a
      // failure on any entity also rolls back those already applied; an empty vararg commits an
      // empty transaction.
      __updateAdapterOfLocation.handleMultiple(locations)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getLastLocation(): Flow<Location?> {
    // Picks the row with the largest uid rather than the latest date; an empty table yields null.
    val _sql: String = "SELECT * FROM Location ORDER BY uid DESC LIMIT 1"
    // Takes a query object sized for zero bound arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow re-runs the callable and emits its result each time the Location table is
    // invalidated. Every run reuses this one acquired statement, so call does not release it.
    return CoroutinesRoom.createFlow(db, false, arrayOf("Location"), object : Callable<Location?> {
      // The query is released once the observing callable is collected
      @Suppress("BlockingMethodInNonBlockingContext")
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): Location? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column makes the lookup throw.
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _result: Location?
          if (_cursor.moveToFirst()) {
            val _tmpUid: Int
            _tmpUid = _cursor.getInt(_cursorIndexOfUid)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpDate: Date? = converters.fromString(_tmp)
            if (_tmpDate == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpState: Int
            _tmpState = _cursor.getInt(_cursorIndexOfState)
            val _tmp_1: String
            // key is read without a null check, and its text is turned into a map by
            // jsonConverters.
            _tmp_1 = _cursor.getString(_cursorIndexOfKey)
            val _tmpKey: Map<String, Any> = jsonConverters.fromString(_tmp_1)
            _result = Location(_tmpUid, _tmpLatitude, _tmpLongitude, _tmpDate, _tmpTimestamp,
                _tmpState, _tmpKey)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Runs the same query and row mapping as getLastLocation, but suspends for a single result
   * instead of observing changes.
   */
  public override suspend fun getLastPosition(): Location? {
    val _sql: String = "SELECT * FROM Location ORDER BY uid DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // CoroutinesRoom.execute runs the blocking callable for the suspending caller and resumes with
    // its return value.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
        Callable<Location?> {
      public override fun call(): Location? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _result: Location?
          if (_cursor.moveToFirst()) {
            val _tmpUid: Int
            _tmpUid = _cursor.getInt(_cursorIndexOfUid)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpDate: Date? = converters.fromString(_tmp)
            if (_tmpDate == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpState: Int
            _tmpState = _cursor.getInt(_cursorIndexOfState)
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfKey)
            val _tmpKey: Map<String, Any> = jsonConverters.fromString(_tmp_1)
            _result = Location(_tmpUid, _tmpLatitude, _tmpLongitude, _tmpDate, _tmpTimestamp,
                _tmpState, _tmpKey)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here because this callable runs only once; putting it in finally returns the
          // statement even when mapping throws.
          _statement.release()
        }
      }
    })
  }

  public override fun getLastPositions(limit: Int): Flow<List<Location>> {
    // date is stored as the text produced by converters.dateToString, so ORDER BY date DESC
    // compares those stored strings and the order follows their text form.
    val _sql: String = "Select * FROM Location ORDER BY date DESC LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // limit fills the single placeholder. With 10 rows, a limit of 3 gives the 3 rows with the
    // highest date text and 0 gives an empty list. SQLite treats a negative limit as no bound.
    _statement.bindLong(_argIndex, limit.toLong())
    return CoroutinesRoom.createFlow(db, false, arrayOf("Location"), object : Callable<List<Location>> {
      // The query is released once the observing callable is collected
      @Suppress("BlockingMethodInNonBlockingContext")
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<Location> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          // Capacity is preset to the row count, and rows are appended in cursor order, so the
          // list keeps the query's ordering.
          val _result: MutableList<Location> = ArrayList<Location>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Location
            val _tmpUid: Int
            _tmpUid = _cursor.getInt(_cursorIndexOfUid)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpDate: Date? = converters.fromString(_tmp)
            // One row with an unreadable date throws and discards the whole list, not just that
            // row.
            if (_tmpDate == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpState: Int
            _tmpState = _cursor.getInt(_cursorIndexOfState)
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfKey)
            val _tmpKey: Map<String, Any> = jsonConverters.fromString(_tmp_1)
            _item = Location(_tmpUid, _tmpLatitude, _tmpLongitude, _tmpDate, _tmpTimestamp,
                _tmpState, _tmpKey)
            _result.add(_item)
          }
          // An empty result gives an empty list, never null.
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  public override suspend fun getPositionByState(state: Int): List<Location> {
    // Returns each row whose stored state equals the argument, highest date text first; no match
    // gives an empty list.
    val _sql: String = "Select * FROM Location WHERE state = ? ORDER BY date DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The Int state is widened to Long to fill the one placeholder and is compared directly with
    // the stored state column.
    _statement.bindLong(_argIndex, state.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
        Callable<List<Location>> {
      public override fun call(): List<Location> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _result: MutableList<Location> = ArrayList<Location>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Location
            val _tmpUid: Int
            _tmpUid = _cursor.getInt(_cursorIndexOfUid)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpDate: Date? = converters.fromString(_tmp)
            if (_tmpDate == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpState: Int
            _tmpState = _cursor.getInt(_cursorIndexOfState)
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfKey)
            val _tmpKey: Map<String, Any> = jsonConverters.fromString(_tmp_1)
            _item = Location(_tmpUid, _tmpLatitude, _tmpLongitude, _tmpDate, _tmpTimestamp,
                _tmpState, _tmpKey)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Released in finally because this one-shot query does not run again, and the statement
          // still goes back when mapping throws.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Reports no converter classes that Room must supply from outside, since this DAO constructs
     * both of its converters itself.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
