/*
 * Room implementation of AppDatabase at schema version 1, holding the Data and ThemeOpenVip
 * tables. createOpenHelper supplies an open callback that creates the tables on first open and
 * checks their columns against the expected shape on later opens. It also forwards create, open
 * and destructive-migration events to any registered callbacks. The invalidation tracker watches
 * both tables, clearAllTables empties them together, and dataMainDao lazily builds one DAO per
 * database instance.
 */
package com.renririo.themeiconpack.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so the double-checked lazy init in dataMainDao publishes a fully built DAO to other
  // threads.
  private volatile DataMainDao _dataMainDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The same hash string is passed as both identity and
    // legacy hash and is stored in room_master_table, so later opens can tell whether the schema
    // changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uid is the autoincrement key; the four other columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discover` TEXT, `downloads` TEXT, `newlest` TEXT, `categories` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeOpenVip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `themeId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row and overwrites the hash if the row already
        // exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ffe82fbb29372d9a3321a527795eb2a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive fallback: both tables are dropped before callbacks hear
        // onDestructiveMigration, and the open helper then recreates them.
        _db.execSQL("DROP TABLE IF EXISTS `Data`");
        _db.execSQL("DROP TABLE IF EXISTS `ThemeOpenVip`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback's onOpen can already query and observe.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration to drop FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(5);
        // Each Column takes name, type, notNull, primary-key position and default value; uid is
        // the only key column, at position 1.
        _columnsData.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("discover", new TableInfo.Column("discover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("downloads", new TableInfo.Column("downloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("newlest", new TableInfo.Column("newlest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoData = new TableInfo("Data", _columnsData, _foreignKeysData, _indicesData);
        // TableInfo.read describes the table as it exists in the file; any difference from the
        // expected shape, even one column's nullability, fails validation.
        final TableInfo _existingData = TableInfo.read(_db, "Data");
        if (! _infoData.equals(_existingData)) {
          // An invalid result carries both descriptions, and Room refuses the open with this
          // message.
          return new RoomOpenHelper.ValidationResult(false, "Data(com.renririo.themeiconpack.data.model.Data).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        final HashMap<String, TableInfo.Column> _columnsThemeOpenVip = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeOpenVip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // title and themeId are notNull here, matching the NOT NULL in the CREATE statement; the
        // two must change together.
        _columnsThemeOpenVip.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeOpenVip.put("themeId", new TableInfo.Column("themeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeOpenVip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeOpenVip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeOpenVip = new TableInfo("ThemeOpenVip", _columnsThemeOpenVip, _foreignKeysThemeOpenVip, _indicesThemeOpenVip);
        final TableInfo _existingThemeOpenVip = TableInfo.read(_db, "ThemeOpenVip");
        if (! _infoThemeOpenVip.equals(_existingThemeOpenVip)) {
          return new RoomOpenHelper.ValidationResult(false, "ThemeOpenVip(com.renririo.themeiconpack.data.database.ThemeOpenVip).\n"
                  + " Expected:\n" + _infoThemeOpenVip + "\n"
                  + " Found:\n" + _existingThemeOpenVip);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ffe82fbb29372d9a3321a527795eb2a", "5ffe82fbb29372d9a3321a527795eb2a");
    // The file name comes from the builder configuration, and the callback above drives create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the two tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Data","ThemeOpenVip");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Data`");
      _db.execSQL("DELETE FROM `ThemeOpenVip`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete failed; the checkpoint folds the WAL back into the main file, and
      // the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes that DataMainDao_Impl reports it needs.
    _typeConvertersMap.put(DataMainDao.class, DataMainDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DataMainDao dataMainDao() {
    if (_dataMainDao != null) {
      return _dataMainDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so two racing threads still create only one DAO.
        if(_dataMainDao == null) {
          _dataMainDao = new DataMainDao_Impl(this);
        }
        return _dataMainDao;
      }
    }
  }
}
