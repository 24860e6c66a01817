/*
 * Room database implementation that opens a SQLite file holding two tables, recover_msgs and
 * recover_apps, at schema version 1. createOpenHelper wraps a RoomOpenHelper delegate, which
 * creates, drops, migrates and validates the tables, and passes it to the configured helper
 * factory. When the database opens, onOpen stores it and starts invalidation tracking before the
 * registered callbacks run. The class also watches both tables for changes, clears them in one
 * transaction, and lazily builds a single shared DAO.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.recoverdb.RecoverDao;
import app.recoverdb.RecoverDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecoverMsgDatabase_Impl extends RecoverMsgDatabase {
  /**
   * This field is volatile so that the double-checked lock in recoverDao publishes a fully built
   * DAO to other threads.
   */
  public volatile RecoverDaoImpl _recoverDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; RoomOpenHelper compares the hash stored in room_master_table
    // with the hashes passed after the delegate to detect a schema that no longer matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Every column listed here must match onValidateSchema exactly, in name, type, NOT NULL
        // and key position, or validation fails when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recover_msgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `body` TEXT NOT NULL, `month_date` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `strpackage` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recover_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
        // The INSERT OR REPLACE that follows keeps exactly one hash row in this table, even if
        // table creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7e22fff9494a9ef0aa292c160214614')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `recover_msgs`");
        _db.execSQL("DROP TABLE IF EXISTS `recover_apps`");
        List _callbacks = RecoverMsgDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            RecoverMsgDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        List _callbacks = RecoverMsgDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            RecoverMsgDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any callback receives it.
        RecoverMsgDatabase_Impl.this.mDatabase = _db;
        RecoverMsgDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List _callbacks = RecoverMsgDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            RecoverMsgDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper drops FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the boolean is NOT NULL and the integer is the primary key position, so
        // id is key column 1 and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsRecoverMsgs = new HashMap<String, TableInfo.Column>(7);
        _columnsRecoverMsgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverMsgs.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverMsgs.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverMsgs.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverMsgs.put("month_date", new TableInfo.Column("month_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverMsgs.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverMsgs.put("strpackage", new TableInfo.Column("strpackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysRecoverMsgs = new HashSet(0);
        final HashSet _indicesRecoverMsgs = new HashSet(0);
        final TableInfo _infoRecoverMsgs = new TableInfo("recover_msgs", _columnsRecoverMsgs, _foreignKeysRecoverMsgs, _indicesRecoverMsgs);
        // TableInfo.read loads the schema actually on disk; on a mismatch, the result carries both
        // versions, and Room then fails to open the database.
        final TableInfo _existingRecoverMsgs = TableInfo.read(_db, "recover_msgs");
        if (! _infoRecoverMsgs.equals(_existingRecoverMsgs)) {
          return new RoomOpenHelper.ValidationResult(false, "recover_msgs(apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsg).\n"
                  + " Expected:\n" + _infoRecoverMsgs + "\n"
                  + " Found:\n" + _existingRecoverMsgs);
        }
        // The same check is repeated for the two-column recover_apps table.
        final HashMap<String, TableInfo.Column> _columnsRecoverApps = new HashMap<String, TableInfo.Column>(2);
        _columnsRecoverApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoverApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysRecoverApps = new HashSet(0);
        final HashSet _indicesRecoverApps = new HashSet(0);
        final TableInfo _infoRecoverApps = new TableInfo("recover_apps", _columnsRecoverApps, _foreignKeysRecoverApps, _indicesRecoverApps);
        final TableInfo _existingRecoverApps = TableInfo.read(_db, "recover_apps");
        if (! _infoRecoverApps.equals(_existingRecoverApps)) {
          return new RoomOpenHelper.ValidationResult(false, "recover_apps(apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverApps).\n"
                  + " Expected:\n" + _infoRecoverApps + "\n"
                  + " Found:\n" + _existingRecoverApps);
        }
        // This point is reached only when both tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7e22fff9494a9ef0aa292c160214614", "516a507ea876c43eac45c3c99c737ae4");
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Calls on the main thread are rejected, because the deletes block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes both deletes commit together; if either one throws, endTransaction
      // runs without setTransactionSuccessful, and the transaction is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recover_msgs`");
      _db.execSQL("DELETE FROM `recover_apps`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recover_msgs","recover_apps");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecoverDao is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(RecoverDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema has no auto-migration specs, so this set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // With no auto-migrations, any version change depends on migrations given elsewhere.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final RecoverDao recoverDao() {
    // After the first build, the DAO is returned without locking; the synchronized block checks
    // again so that two racing threads never build two DAOs.
    if (_recoverDao != null) {
      return _recoverDao;
    } else {
      synchronized(this) {
        if(_recoverDao == null) {
          _recoverDao = new RecoverDaoImpl(this);
        }
        return _recoverDao;
      }
    }
  }
}
