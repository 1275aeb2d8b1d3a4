/*
 * Implements GamesDatabase for Room. createOpenHelper supplies the delegate that creates,
 * validates and opens the single `game` table at schema version 3. createInvalidationTracker
 * watches that table, and clearAllTables empties it. Room calls these hooks as it opens the
 * database, and getGameDao hands out one GameDao_Impl per database, made on first use.
 */
package com.solvinex.rommania.abc01.abc01;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.GameDao;
import unnamed.GameDao_Impl;

public final class GamesDatabase_Impl extends GamesDatabase {
  public volatile GameDao gameDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 3 is the schema version, matching the target of MIGRATION_1_3.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This column list and PRIMARY KEY must stay in step with onValidateSchema; a column
        // changed here but not there makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`uudd` INTEGER NOT NULL, `conver` TEXT, `is_fav` INTEGER NOT NULL, `genre` TEXT, `region` TEXT, `console` TEXT, `start_by` TEXT, `file_size` TEXT, `file_name` TEXT, `views` INTEGER NOT NULL, `download_link` TEXT, `game_pwd` TEXT, `fav_time_stamp` INTEGER NOT NULL, `last_play_time_stamp` INTEGER NOT NULL, `download_time_stamp` INTEGER NOT NULL, `real_game_file` TEXT, `fetch_link` TEXT, PRIMARY KEY(`uudd`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored value equals the first hash passed to RoomOpenHelper below; Room compares the
        // two on open to detect a schema that does not match this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb43ce6c80a2a6b0bb55db74453649c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the game table is dropped. The entries in mCallbacks, if any, are then called with the
        // same db.
        db.execSQL("DROP TABLE IF EXISTS `game`");
        if (GamesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GamesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            GamesDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables when the database file is new, letting each registered
        // callback see the fresh schema.
        if (GamesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GamesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            GamesDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker(db) and the mCallbacks loop run.
        GamesDatabase_Impl.this.mDatabase = db;
        GamesDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (GamesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GamesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            GamesDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 17 matches the seventeen columns put below.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(17);
        // Column arguments are name, type affinity, not-null, primary-key position, default value
        // and created-from flag. Only uudd has position 1, matching PRIMARY KEY(`uudd`); every
        // other column uses 0.
        _columnsGame.put("uudd", new TableInfo.Column("uudd", "INTEGER", true, 1, null, 1));
        _columnsGame.put("conver", new TableInfo.Column("conver", "TEXT", false, 0, null, 1));
        // INTEGER columns here are marked not-null to match NOT NULL in the CREATE statement,
        // while the TEXT columns stay nullable.
        _columnsGame.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
        _columnsGame.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsGame.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsGame.put("console", new TableInfo.Column("console", "TEXT", false, 0, null, 1));
        _columnsGame.put("start_by", new TableInfo.Column("start_by", "TEXT", false, 0, null, 1));
        _columnsGame.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, 1));
        _columnsGame.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsGame.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
        _columnsGame.put("download_link", new TableInfo.Column("download_link", "TEXT", false, 0, null, 1));
        _columnsGame.put("game_pwd", new TableInfo.Column("game_pwd", "TEXT", false, 0, null, 1));
        _columnsGame.put("fav_time_stamp", new TableInfo.Column("fav_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGame.put("last_play_time_stamp", new TableInfo.Column("last_play_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGame.put("download_time_stamp", new TableInfo.Column("download_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGame.put("real_game_file", new TableInfo.Column("real_game_file", "TEXT", false, 0, null, 1));
        _columnsGame.put("fetch_link", new TableInfo.Column("fetch_link", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGame = new HashSet(0);
        final HashSet _indicesGame = new HashSet(0);
        final TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
        // Reads the table's actual structure from the open database; TableInfo equality compares
        // columns, foreign keys and indices.
        final TableInfo _existingGame = TableInfo.read(db, "game");
        // Example: if the file's table lacks fetch_link, the Found side omits it, equals is false,
        // and the failure message prints both shapes.
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "game(com.solvinex.rommania.abc01.abc01.abc02.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "abb43ce6c80a2a6b0bb55db74453649c", "ab128a91f77f49c91edec7be7e98060c");
    // The open helper is named config.name, and the RoomOpenHelper is set as its callback so it
    // receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // "game" is the only observed table; no shadow tables or views take part.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the builder in GamesDatabase does not enable main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if the DELETE throws; without
      // setTransactionSuccessful that ending rolls the delete back.
      super.endTransaction();
      // The checkpoint's cursor is closed at once, since only its side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GameDao_Impl reports which type converters it needs, keyed here by its DAO interface.
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public GameDao getGameDao() {
    // Double-checked lazy creation: the volatile field lets this fast path read without locking,
    // and the check inside the lock keeps one DAO per database.
    if (gameDaoImpl != null) {
      return gameDaoImpl;
    } else {
      synchronized(this) {
        if(gameDaoImpl == null) {
          gameDaoImpl = new GameDao_Impl(this);
        }
        return gameDaoImpl;
      }
    }
  }
}
