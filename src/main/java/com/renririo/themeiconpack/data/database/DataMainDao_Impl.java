/*
 * Stores and reads one Data record and a set of ThemeOpenVip rows in a Room database. Data's four
 * list fields pass through DataTypeConverter on the way in and out, so the table keeps one text
 * column per list. Each write runs in its own transaction on __db, and each method first asserts
 * it is not inside a suspending transaction. The shared delete statement is acquired and released
 * around every use, while queries come from RoomSQLiteQuery's pool and are released, with their
 * cursor, in finally blocks.
 */
package com.renririo.themeiconpack.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renririo.themeiconpack.data.model.Category;
import com.renririo.themeiconpack.data.model.Data;
import com.renririo.themeiconpack.data.model.model_parse.ChildContent;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataMainDao_Impl implements DataMainDao {
  // Database every adapter and statement below is built against; all transactions and queries in
  // this class go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Data> __insertionAdapterOfData;

  // One converter instance serves both the insert adapter and getAllDataResponse, so list columns
  // are written and parsed in the same string format.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final EntityInsertionAdapter<ThemeOpenVip> __insertionAdapterOfThemeOpenVip;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DataMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfData = new EntityInsertionAdapter<Data>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of a uid of 0, so the key is left for the database to
        // supply; any other uid is stored as given, and OR REPLACE overwrites a row that clashes
        // with it, e.g. uid 3 replaces the existing row 3.
        return "INSERT OR REPLACE INTO `Data` (`uid`,`discover`,`downloads`,`newlest`,`categories`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Data value) {
        // Parameters are 1-based and follow the column order in createQuery: uid, discover,
        // downloads, newlest, categories.
        stmt.bindLong(1, value.getUid());
        final String _tmp;
        _tmp = __dataTypeConverter.childContentListToString(value.getDiscover());
        // bindString rejects null, so a null converted string is bound as SQL NULL; the same check
        // repeats for every list column.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dataTypeConverter.childContentListToString(value.getDownloads());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dataTypeConverter.childContentListToString(value.getNewlest());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dataTypeConverter.categoryListToString(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfThemeOpenVip = new EntityInsertionAdapter<ThemeOpenVip>(__db) {
      @Override
      protected String createQuery() {
        // Same key rule as Data: an id of 0 is bound as NULL, a nonzero id replaces any row with
        // that id.
        return "INSERT OR REPLACE INTO `ThemeOpenVip` (`id`,`title`,`themeId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ThemeOpenVip value) {
        stmt.bindLong(1, value.getId());
        // Null title or themeId values are stored as NULL, and isExist can then never match them.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThemeId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of Data; the compiled statement is reused through acquire and release.
        final String _query = "DELETE FROM Data";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfData.insert(data);
      // Only this call makes endTransaction commit; if insert throws, the finally block ends the
      // transaction without it and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTheme(final ThemeOpenVip themeOpen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThemeOpenVip.insert(themeOpen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Data getAllDataResponse() {
    final String _sql = "SELECT * FROM Data";
    // The query has no bind arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the read does not depend on the table's column order; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "discover");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfNewlest = CursorUtil.getColumnIndexOrThrow(_cursor, "newlest");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final Data _result;
      // Only the first row is read and any further rows are ignored; an empty table yields null
      // rather than an empty Data.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final List<ChildContent> _tmpDiscover;
        final String _tmp;
        // A NULL column passes null into the converter, so what a missing list turns into is
        // decided by stringToChildContentList.
        if (_cursor.isNull(_cursorIndexOfDiscover)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDiscover);
        }
        _tmpDiscover = __dataTypeConverter.stringToChildContentList(_tmp);
        final List<ChildContent> _tmpDownloads;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloads)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloads);
        }
        _tmpDownloads = __dataTypeConverter.stringToChildContentList(_tmp_1);
        final List<ChildContent> _tmpNewlest;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewlest)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewlest);
        }
        _tmpNewlest = __dataTypeConverter.stringToChildContentList(_tmp_2);
        final List<Category> _tmpCategories;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __dataTypeConverter.stringToCategoryList(_tmp_3);
        // Arguments must match Data's constructor order: uid, discover, downloads, newlest,
        // categories.
        _result = new Data(_tmpUid,_tmpDiscover,_tmpDownloads,_tmpNewlest,_tmpCategories);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released on both the return and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isExist(final String id, final String id2) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ThemeOpenVip WHERE title = ? and themeId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and because title = NULL is never true in SQL, a null id
    // or id2 always gives false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // EXISTS yields one row holding 1 or 0 in column 0, mapped here to true or false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class creates its own DataTypeConverter instead of having
  // one supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
