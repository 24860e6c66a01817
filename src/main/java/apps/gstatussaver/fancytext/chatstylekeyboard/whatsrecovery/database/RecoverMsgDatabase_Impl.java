package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database;

import android.content.Context;

import app.recovery2.RecoverDao;
import app.recovery2.RecoverDaoImpl;

import h0.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.s_2;

/**
 * Room schema for recover_msgs and recover_apps; table SQL, validation columns and identity hash
 * must stay in step.
 */
public final class RecoverMsgDatabase_Impl extends RecoverMsgDatabase {
  public volatile RecoverDaoImpl _recoverDao;

  @Override
  public final s1.c_2 e(o1.b_2 configuration) {
    final s_2 _openCallback = new s_2(configuration, new s_2.a_2(1) {
      @Override
      public final void a(t1.c_2 _db) {
        // IF NOT EXISTS makes repeating creation harmless; every column except the key is NOT NULL
        // TEXT.
        _db.q("CREATE TABLE IF NOT EXISTS `recover_msgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `body` TEXT NOT NULL, `month_date` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `strpackage` TEXT NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `recover_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first hash passed to s_2 below.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7e22fff9494a9ef0aa292c160214614')");
      }

      @Override
      public final void b(t1.c_2 _db) {
        // Drops both tables; data in them is lost.
        _db.q("DROP TABLE IF EXISTS `recover_msgs`");
        _db.q("DROP TABLE IF EXISTS `recover_apps`");
        List _callbacks = RecoverMsgDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // getClass() only dereferences each entry, so a null callback throws
            // NullPointerException.
            RecoverMsgDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(t1.c_2 _db) {
        List _callbacks = RecoverMsgDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            RecoverMsgDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(t1.c_2 _db) {
        // The database is stored and m(_db) run before any callback receives it.
        RecoverMsgDatabase_Impl.this.a = _db;
        RecoverMsgDatabase_Impl.this.m(_db);
        final List _callbacks = RecoverMsgDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            RecoverMsgDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(t1.c_2 _db) {
        g_2.c(_db);
      }

      @Override
      public final s_2.b_2 g(t1.c_2 _db) {
        // Seven expected columns, capacity 7; only id is marked as key.
        final HashMap<String, q1.a_2.a_3> _columnsRecoverMsgs = new HashMap<String, q1.a_2.a_3>(7);
        _columnsRecoverMsgs.put("id", new q1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsRecoverMsgs.put("title", new q1.a_2.a_3(0, 1, "title", "TEXT", null, true));
        _columnsRecoverMsgs.put("groupTitle", new q1.a_2.a_3(0, 1, "groupTitle", "TEXT", null, true));
        _columnsRecoverMsgs.put("body", new q1.a_2.a_3(0, 1, "body", "TEXT", null, true));
        _columnsRecoverMsgs.put("month_date", new q1.a_2.a_3(0, 1, "month_date", "TEXT", null, true));
        _columnsRecoverMsgs.put("time_stamp", new q1.a_2.a_3(0, 1, "time_stamp", "TEXT", null, true));
        _columnsRecoverMsgs.put("strpackage", new q1.a_2.a_3(0, 1, "strpackage", "TEXT", null, true));
        // Empty sets: recover_msgs is expected to have no foreign keys or indices.
        final HashSet _foreignKeysRecoverMsgs = new HashSet(0);
        final HashSet _indicesRecoverMsgs = new HashSet(0);
        final q1.a_2 _infoRecoverMsgs = new q1.a_2("recover_msgs", _columnsRecoverMsgs, _foreignKeysRecoverMsgs, _indicesRecoverMsgs);
        final q1.a_2 _existingRecoverMsgs = q1.a_2.a(_db, "recover_msgs");
        // On a mismatch recover_apps is not checked; the false result carries both expected and
        // found schemas.
        if (! _infoRecoverMsgs.equals(_existingRecoverMsgs)) {
          return new s_2.b_2("recover_msgs(apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsg).\n"
                  + " Expected:\n" + _infoRecoverMsgs + "\n"
                  + " Found:\n" + _existingRecoverMsgs, false);
        }
        final HashMap<String, q1.a_2.a_3> _columnsRecoverApps = new HashMap<String, q1.a_2.a_3>(2);
        _columnsRecoverApps.put("id", new q1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsRecoverApps.put("packageName", new q1.a_2.a_3(0, 1, "packageName", "TEXT", null, true));
        final HashSet _foreignKeysRecoverApps = new HashSet(0);
        final HashSet _indicesRecoverApps = new HashSet(0);
        final q1.a_2 _infoRecoverApps = new q1.a_2("recover_apps", _columnsRecoverApps, _foreignKeysRecoverApps, _indicesRecoverApps);
        final q1.a_2 _existingRecoverApps = q1.a_2.a(_db, "recover_apps");
        if (! _infoRecoverApps.equals(_existingRecoverApps)) {
          return new s_2.b_2("recover_apps(apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverApps).\n"
                  + " Expected:\n" + _infoRecoverApps + "\n"
                  + " Found:\n" + _existingRecoverApps, false);
        }
        // Reached only when both tables match.
        return new s_2.b_2(null, true);
      }
    }, "a7e22fff9494a9ef0aa292c160214614", "516a507ea876c43eac45c3c99c737ae4");
    final Context _context = configuration.a;
    final s1.c_2.b_2 _sqliteConfig = new s1.c_2.b_2(_context, configuration.b, _openCallback, false);
    final s1.c_2 _helper = configuration.c.i(_sqliteConfig);
    return _helper;
  }

  @Override
  public final o1.g_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; only these two tables are tracked.
    return new o1.g_2(this, _shadowTablesMap, _viewTables, "recover_msgs","recover_apps");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecoverDao needs no type converters.
    _typeConvertersMap.put(RecoverDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> i() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<p1.a_2> g(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are provided.
    return Arrays.asList(new p1.a_2[0]);
  }

  @Override
  public final RecoverDao recoverDao() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built DAO,
    // and at most one RecoverDaoImpl is created.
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
